package main

import androidx.lifecycle.ViewModel

/** The main screen's view model, handed to the app controller. */
class MainViewModel : ViewModel()
