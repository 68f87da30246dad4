package com.dorvevo.module_wallpaper_tools.model

import androidx.lifecycle.ViewModel

/** The text-on-picture screen's model; the screen keeps its state itself. */
class AddWordViewModel : ViewModel()
