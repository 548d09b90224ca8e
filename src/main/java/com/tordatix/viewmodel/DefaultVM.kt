/*
 * Declares a ViewModel that adds no state or behaviour.
 */
package com.tordatix.viewmodel

import androidx.lifecycle.ViewModel

class DefaultVM : ViewModel()
