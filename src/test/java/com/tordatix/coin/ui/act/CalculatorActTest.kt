/*
 * Tests the calculator screen that doubles as a lock: with a password saved before each launch,
 * typing exactly that number unlocks and starts the main screen, while the same value reached by
 * computing does not. press maps a key string onto the bound buttons and returns the display, so
 * each case reads as the keys a user would tap. The arithmetic cases trace the display's rules for
 * operators, percent, trimming zeros, deletion and division by zero.
 */
package com.tordatix.coin.ui.act

import android.view.View
import com.tordatix.coin.TestSupport
import com.tordatix.coin.helper.PswHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The calculator that locks the diary behind the saved password. */
@RunWith(RobolectricTestRunner::class)
class CalculatorActTest {

    private lateinit var act: CalculatorAct

    @Before
    fun lockWithPassword() {
        // Saved before launch, so the screen reads it on creation and shows it in the tip.
        PswHelper.setPsw("1234")
        act = TestSupport.launch(CalculatorAct::class.java).get()
    }

    /** Presses keys: digits, '.', + - x ÷, 'C' for AC, '<' for ⌫, '%', '='; returns the display. */
    private fun press(keys: String): String {
        val b = act.binding
        keys.forEach { key ->
            val view = when (key) {
                '.' -> b.tvPoint; '+' -> b.tvAdd; '-' -> b.tvReduce; 'x' -> b.tvMultiply; '÷' -> b.tvDivide
                'C' -> b.tvAc; '<' -> b.tvBack; '%' -> b.tvPercent; '=' -> b.tvCompute
                else -> listOf(b.tvNum0, b.tvNum1, b.tvNum2, b.tvNum3, b.tvNum4, b.tvNum5, b.tvNum6,
                    b.tvNum7, b.tvNum8, b.tvNum9)[key - '0']
            }
            view.performClick()
        }
        return b.tvResult.text.toString()
    }

    @Test
    fun typingThePasswordOpensTheDiary() {
        assertEquals("请牢记您输入的密码为1234，关闭后不再显示", act.binding.tvTips.text.toString())
        assertEquals("123", press("123"))
        // Three of the four digits neither unlock nor start anything.
        assertNull(TestSupport.nextStarted())
        press("4")
        assertEquals("密码验证成功", TestSupport.lastToast())
        assertEquals(MainAct::class.java.name, TestSupport.nextStarted())
        assertTrue(act.isFinishing)
    }

    @Test
    fun computedResultEqualToPasswordDoesNotUnlock() {
        // The display reaches the password's digits through "=", yet unlocking is expected only
        // from typed keys.
        assertEquals("1234", press("1000+234="))
        assertNull(TestSupport.nextStarted())
        assertFalse(act.isFinishing)
    }

    @Test
    fun tipStaysClosedOnceClosed() {
        assertEquals(View.VISIBLE, act.binding.llTips.visibility)
        act.binding.ivClose.performClick()
        assertEquals(View.GONE, act.binding.llTips.visibility)
        // A second launch must read the closed state back, so that state outlives the first
        // activity.
        val again = TestSupport.launch(CalculatorAct::class.java).get()
        assertEquals(View.GONE, again.binding.llTips.visibility)
    }

    @Test
    fun operatorsPercentTrimmingAndDivisionByZero() {
        // press never clears first, so each case starts from the display the one before left;
        // cases without a leading C rely on a digit after "=" starting a new entry.
        assertEquals("12", press("7+5="))
        assertEquals("-2", press("7-9="))
        assertEquals("42", press("6x7="))
        assertEquals("0.25", press("1÷4="))
        // Division by zero shows 0, not an error.
        assertEquals("0", press("5÷0="))
        assertEquals("5", press("5=")) // no operator: the number stands
        assertEquals("-3", press("C3-5-1=")) // a negative first number keeps its minus
        // Percent evaluates the expression so far and divides it by 100: 3-5 gives -2, shown as
        // -0.02 after "=" trims the padding.
        assertEquals("-0.02", press("C3-5%="))
        assertEquals("", press("C<<")) // an empty entry stays empty
        assertEquals("5", press("2.50x2=")) // "5.00": zeros and the point go
        assertEquals("100", press("99+1=")) // no point: the zeros stay
        assertEquals("5", press("5")) // a key after "=" starts afresh
        assertEquals("7x", press("C3+4x")) // a second operator evaluates the first
        assertEquals("3-", press("C3+-")) // an operator replaces a trailing one
        // Without "=", the percent result keeps eight decimals: (3+4)/100 shows as 0.07000000, and
        // 8 with a trailing plus gives 8/100.
        assertEquals("0.07000000", press("C3+4%"))
        assertEquals("0.08000000", press("C8+%"))
        assertEquals("0.50000000", press("C50%"))
        assertEquals("0.5", press("C.5"))
        // A leading point gains a 0, and a second point in the same number is ignored.
        assertEquals("3+0.5", press("C3+.5."))
        // Backspace removes only the last character of the entry.
        assertEquals("12", press("C123<"))
        assertEquals("0", press("C"))
    }
}
