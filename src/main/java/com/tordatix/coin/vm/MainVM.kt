package com.tordatix.coin.vm

import androidx.lifecycle.ViewModel

class MainVM : ViewModel()
