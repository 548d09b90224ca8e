/*
 * Runs a four-function calculator screen whose typed text also works as a password entry. Digit,
 * operator and handler taps edit one shared string, resultStr, through three click listeners.
 * These listeners classify the text with checkOperator, evaluate a single binary expression with
 * doCalculate and redraw through calculateData. Every redraw except the one after "=" compares the
 * text with the stored password and, on a match, opens MainAct and closes this screen. onCreate
 * must fill the button lists before attaching listeners, because each listener finds a button's
 * meaning by its position in those lists.
 */
package com.tordatix.coin.ui.act

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActCalculatorBinding
import com.tordatix.coin.expend.showToast
import com.tordatix.coin.helper.PswHelper
import com.tordatix.utils.startAct
import com.tordatix.viewmodel.DefaultVM
import java.math.BigDecimal
import java.math.RoundingMode

class CalculatorAct : BaseMVVMActivity<ActCalculatorBinding, DefaultVM>() {

    /**
     * Set by "="; beforeAll reads it so the next tap starts from "0" instead of extending the
     * shown result.
     */
    private var isComputeComplete = false
    /**
     * Digit buttons are added in order 0 to 9, so a button's index equals its digit; the point is
     * index 10.
     */
    private var numList = mutableListOf<TextView>()   //包含小数点
    /**
     * Kept in the same order as OPERATOR, so operatorList.indexOf(view) selects the matching
     * symbol.
     */
    private var operatorList = mutableListOf<TextView>()  //加减乘除
    /**
     * The order fixes the index checked in onHandlerClick: 0 AC, 1 back, 2 percent, 3 compute.
     */
    private var handlerList = mutableListOf<TextView>() //AC Back % =

    /**
     * The whole expression or result as typed and shown; every listener edits it and calculateData
     * displays it.
     */
    private var resultStr = "0"
    /**
     * Order matters: checkOperator reports the last listed symbol it finds, while doCalculate
     * splits at the first listed symbol it finds.
     */
    private val OPERATOR = mutableListOf("+", "-", "x", "÷") //操作符


    override fun getContentViewId(): Int {
        return R.layout.act_calculator
    }


    override fun doDataBind() {

    }

    override fun onCreate() {
        // Requests an interstitial ad when the screen opens.
        BasicUtil.adInterstitial(this, "ad_insert_2")
        numList.apply {
            add(binding.tvNum0)
            add(binding.tvNum1)
            add(binding.tvNum2)
            add(binding.tvNum3)
            add(binding.tvNum4)
            add(binding.tvNum5)
            add(binding.tvNum6)
            add(binding.tvNum7)
            add(binding.tvNum8)
            add(binding.tvNum9)
            add(binding.tvPoint)
        }

        operatorList.apply {
            add(binding.tvAdd)
            add(binding.tvReduce)
            add(binding.tvMultiply)
            add(binding.tvDivide)
        }

        handlerList.apply {
            add(binding.tvAc)
            add(binding.tvBack)
            add(binding.tvPercent)
            add(binding.tvCompute)
        }

        //点击事件绑定
        numList.forEach {
            it.setOnClickListener(onNumClick)
        }
        operatorList.forEach {
            it.setOnClickListener(onOperatorClick)
        }
        handlerList.forEach {
            it.setOnClickListener(onHandlerClick)
        }

        // The first refresh shows "0" and also runs the password comparison once.
        calculateData()

        // The banner repeats the stored password in orange until the close button records that it
        // should no longer appear.
        if (PswHelper.showPswTips()) {
            val pwd = PswHelper.getUserPsw() ?: ""
            val targetString: String = "请牢记您输入的密码为" + pwd + "，关闭后不再显示"
            // Locates the password inside the message so only those characters get the color span.
            val startIndex = targetString.indexOf(pwd)
            val endIndex: Int = startIndex + pwd.length
            val spannableString = SpannableStringBuilder(targetString)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#E08A27"))
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTips.text = spannableString
            binding.ivClose.setOnClickListener {
                PswHelper.setShowNoTips()
                binding.llTips.visibility = View.GONE
            }
            binding.llTips.visibility = View.VISIBLE
        } else {
            binding.llTips.visibility = View.GONE
        }


    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    private val onNumClick = View.OnClickListener { view ->
        beforeAll()
        val index = numList.indexOf(view)
        if (index == 10) { //点击的按钮是小数点
            val pair = checkOperator()
            when (pair.first) {
                -1 -> { //没有操作符
                    if (!resultStr.contains(".") && resultStr.isNotEmpty()) {
                        resultStr += "."
                    }
                }
                2 -> { //前面是操作符
                    resultStr += "0."
                }
                else -> { //1 前面不是操作符
                    // Only the operand after the operator is checked for a point, so "1.5+2"
                    // becomes "1.5+2.", while "1.5+2." stays unchanged.
                    val last = resultStr.split(OPERATOR[pair.second]).last()
                    if (!last.contains(".")) {
                        if (last.isNotEmpty()) {
                            resultStr += "."
                        } else {
                            resultStr += "0."
                        }
                    }
                }
            }
        } else {
            // A lone "0" is replaced rather than extended, so tapping 5 gives "5" and not "05";
            // otherwise the digit, equal to its index, is appended.
            if (resultStr == "0") {
                resultStr = index.toString()
            } else {
                resultStr += numList.indexOf(view)
            }
        }
        calculateData()
    }

    private val onOperatorClick = View.OnClickListener { view ->
        beforeAll()
        val pair = checkOperator()
        // Only one operator is kept: with an operand after it, "2+3" followed by "x" becomes "5x";
        // with the operator last, "5+" followed by "-" becomes "5-".
        when (pair.first) {
            -1 -> { //之前没有计算符
                resultStr += OPERATOR[operatorList.indexOf(view)]
            }
            1 -> {  //前面不是操作符
                resultStr = doCalculate() //先计算之前的结果
                resultStr += OPERATOR[operatorList.indexOf(view)]
            }
            2 -> {  //前面是操作符
                resultStr = back() + OPERATOR[operatorList.indexOf(view)]  //替换掉原有的符号
            }
        }

        calculateData()
    }

    private val onHandlerClick = View.OnClickListener { view ->
        beforeAll()
        val index = handlerList.indexOf(view)
        when (index) {
            0 -> {  //AC clear
                resultStr = "0"
                calculateData()
            }
            1 -> {  //back
                back()
                calculateData()
            }
            2 -> {   //百分号
                val pair = checkOperator()
                when (pair.first) {
                    -1 -> { //之前没有计算符
                        // A plain number is divided by 100 to 8 decimals, e.g. "50" gives
                        // "0.50000000"; an empty entry stays empty.
                        if (resultStr.isNotEmpty()) {
                            resultStr = BigDecimal(resultStr).divide(BigDecimal("100"), 8, RoundingMode.HALF_UP)
                                .toString()
                        }
                    }
                    1 -> {  //前面不是操作符
                        resultStr = doCalculate() //先计算之前的结果
                        resultStr =
                            BigDecimal(resultStr).divide(BigDecimal("100"), 8, RoundingMode.HALF_UP)
                                .toString()
                    }
                    2 -> {  //前面是操作符  去掉操作符后再取百分比
                        // For example "50+" loses the "+" and becomes "0.50000000"; calculateData
                        // without isPwd keeps the zeros on screen.
                        back()
                        resultStr = BigDecimal(resultStr).divide(
                            BigDecimal("100"),
                            8,
                            RoundingMode.HALF_UP
                        ).toString()
                    }
                }
                calculateData()
            }
            3 -> {  //  计算
                resultStr = doCalculate()
                isComputeComplete = true //计算完成标记
                // Passing true trims trailing zeros and skips the password check for this refresh.
                calculateData(true)
            }
        }
    }


    //删除后最后一个
    private fun back(): String {
        // An empty entry stays empty.
        resultStr = resultStr.dropLast(1)
        // Returns the shortened text so callers can append a new operator to it.
        return resultStr
    }

    //计算开始前
    private fun beforeAll() {
        // Any tap after "=" first resets the text to "0", so "+" after a result gives "0+".
        if (isComputeComplete) {
            resultStr = "0"
            isComputeComplete = false
        }
    }


    //刷新显示  计算完成时 isPwd = true 去掉多余的0  否则检测密码
    private fun calculateData(isPwd: Boolean = false) {
        if (isPwd) {
            val temp = mutableListOf<Char>()
            // Zeros are dropped only while walking back from the end and only when a point exists:
            // "2.500" gives "2.5", "2.000" gives "2." then "2", and "100" stays.
            var trailing = resultStr.contains(".") //只去掉小数末尾的0
            for (index in resultStr.lastIndex downTo 0) {
                val char = resultStr[index]
                if (trailing && char == '0') {
                    continue
                }
                trailing = false
                temp.add(char)
            }
            resultStr = temp.reversed().joinToString("", transform = { it.toString() })
            if (resultStr.endsWith(".")) {
                resultStr = resultStr.substring(0, resultStr.length - 1)
            }
            // For example ".5" becomes "0.5".
            if (resultStr.startsWith(".")) {
                resultStr = "0" + resultStr
            }
        } else {
            // The whole text, operators included, is compared with the stored password; a match
            // opens MainAct and finishes this screen.
            if (checkPsw()) {
                showToast("密码验证成功")
                startAct(MainAct::class.java)
                finish()
            }
        }
        binding.tvResult.text = resultStr
    }


    //检测符号 是不是连续符号  first 连续符号为2   反之为1   无符号为-1
    private fun checkOperator(): Pair<Int, Int> {
        // find is the kind: -1 for none, 1 for an operator followed by an operand, 2 for an
        // operator at the end; index points into OPERATOR.
        var find = -1 //默认无符号
        var index = -1
        OPERATOR.forEach {
            if (resultStr.contains(it)) {
                find = 1 //默认符号非连续
                index = OPERATOR.indexOf(it)
                // Compares the last character with the symbol, so "3+" returns (2, 0) and "3+4"
                // returns (1, 0).
                if (resultStr.last() == it.last()) {
                    find = 2 //连续符号
                }
            }
        }
        return Pair(find, index)
    }

    //检测密码
    private fun checkPsw() = resultStr == PswHelper.getUserPsw()

    //计算结果
    private fun doCalculate(): String {
        var calNum = "0"
        try {
            OPERATOR.forEach {
                // The search starts after the first character, so the minus of a negative first
                // number, e.g. "-2-1", is not taken for the operator.
                val at = resultStr.indexOf(it, 1)
                if (at != -1) {
                    // Splits into left and right operands at the first match only, so "7÷2" gives
                    // "7" and "2" and a result of "3.50000000".
                    val calList = listOf(resultStr.substring(0, at), resultStr.substring(at + 1))
                    when (it) {
                        "+" -> {
                            calNum = BigDecimal(calList[0]).add(BigDecimal(calList[1])).toString()
                        }
                        "-" -> {
                            calNum =
                                BigDecimal(calList[0]).subtract(BigDecimal(calList[1])).toString()
                        }
                        "x" -> {
                            calNum =
                                BigDecimal(calList[0]).multiply(BigDecimal(calList[1])).toString()
                        }
                        "÷" -> {
                            calNum = BigDecimal(calList[0]).divide(
                                BigDecimal(calList[1]),
                                8,
                                RoundingMode.HALF_UP
                            ).toString()
                        }
                    }
                    // The first listed operator found ends the loop; later symbols are not
                    // checked.
                    return calNum
                }
            }
        } catch (throwable: Throwable) {
            // Any exception, such as division by zero or an operand that does not parse, is told
            // to the user and leaves the result "0".
            showToast("计算错误")
            return calNum
        }

        // Without an operator the typed number is the result.
        return resultStr
    }


}
