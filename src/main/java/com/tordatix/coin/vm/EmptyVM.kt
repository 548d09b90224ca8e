package com.tordatix.coin.vm

import androidx.lifecycle.ViewModel

class EmptyVM : ViewModel()
