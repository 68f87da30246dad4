/*
 * Models a screen as one of four states (loading, error, no content, or success with data), which
 * LcePage switches on to choose what to show.
 */
package com.dorvevo.module_wallpaper_tools.ui.lce

/**
 * UI State including Loading,Error,Empty,Success
 */
sealed class AppUiState<out R>{

    val isLoading:Boolean
        get() = this is AppUiLoading

    val isSuccessful:Boolean
        get() = this is AppUiSuccess<*>

    val isNoContent:Boolean
        get() = this is AppNoContent

    val isError:Boolean
        get() = this is AppUiError


    /**
     * Gives the data only for AppUiSuccess; any other state, or a success holding null, gives
     * null.
     */
    fun <T> successOrNull(): R? = if(this is AppUiSuccess<R>) this.data else null

    override fun toString(): String {
        return when(this){
            is AppUiSuccess -> "Success[data=$data]"
            is AppNoContent -> "NoContent[reason=$reason]"
            is AppUiError -> "Error[exception=${error?.localizedMessage ?: "unknown error"}]"
            AppUiLoading -> "Loading"
        }
    }
}
