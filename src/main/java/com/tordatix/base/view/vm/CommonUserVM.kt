package com.tordatix.base.view.vm

import androidx.lifecycle.MutableLiveData

/** The signed-in user's profile; all null while nobody is signed in. */
object CommonUserVM {
    val userId = MutableLiveData<String?>()
    val userNickName = MutableLiveData<String?>()
    val userHead = MutableLiveData<String?>()
}
