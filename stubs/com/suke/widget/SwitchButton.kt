// Stand-in for zcweng's SwitchButton (com.suke.widget, not served): the framework's Switch under the
// name the setting-switch layout and its binding use.
package com.suke.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

@Suppress("UseSwitchCompatOrMaterialCode")
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Switch(context, attrs)
