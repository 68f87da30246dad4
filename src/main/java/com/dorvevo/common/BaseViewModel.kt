/*
 * An empty, open ViewModel subclass for other view models to extend.
 */
package com.dorvevo.common

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
