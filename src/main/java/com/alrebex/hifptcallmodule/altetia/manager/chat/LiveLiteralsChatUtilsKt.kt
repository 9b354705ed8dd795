/*
 * Holds the Boolean, Int and String literals keyed to ChatUtils's Companion functions
 * goToChatActivityByJID, checkSameTime, isCurrentUser and getTypeFromExtension, each as a private
 * default plus a nullable State cache behind a getter of one shape. A getter returns its default
 * while isLiveLiteralsEnabled is false; once it is true, the first call hands the key and default
 * to liveLiteral, stores the State it gets back, and every later call reads that State's value.
 * Caches fill independently and only on demand, so reading one literal never creates another's
 * State. The backtick-named functions at the end forward to the getters, one each for every getter
 * except intClassChatUtils.
 */
package com.alrebex.hifptcallmodule.altetia.manager.chat

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literals of ChatUtils.kt; while live literals are enabled they are read through Compose state.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object LiveLiteralsChatUtilsKt {
    /**
     * Default true, under the key for argument 1 of a putExtra call nested in the startActivity
     * chain that goToChatActivityByJID builds; it is the only literal here tied to that function.
     */
    private var `$putExtraGoToChat`: Boolean = true
    private var `$putExtraGoToChatState`: State<Boolean>? = null

    /**
     * Example: with the flag off this returns true without touching the cache; with it on, the
     * first call registers the key seeded with true, and if the value under that key is later
     * changed to false, the next call returns false while the field still holds true.
     */
    fun putExtraGoToChat(): Boolean {
        // The flag is tested on every call before the cache, so if it later reads false the field
        // is returned again and the cached State is simply left unused.
        if (!isLiveLiteralsEnabled) {
            return `$putExtraGoToChat`
        }
        var state = `$putExtraGoToChatState`
        if (state == null) {
            // The key string must match the one used when values are updated; a different string
            // would register a separate State that such updates never reach.
            state = liveLiteral(
                "Boolean\$arg-1\$call-putExtra-4\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-putExtras\$fun-\$anonymous\$\$arg-0\$call-apply\$arg-0\$call-startActivity\$else\$when\$fun-\$anonymous\$\$arg-1\$call-callAction\$fun-goToChatActivityByJID\$class-Companion\$class-ChatUtils",
                `$putExtraGoToChat`
            )
            // Stored so later enabled calls skip liveLiteral and read the same State instance.
            `$putExtraGoToChatState` = state
        }
        // Reading value from a composition or snapshot observer subscribes that reader, so it sees
        // changes made under the key.
        return state.value
    }

    /**
     * Default false, keyed to an if branch in checkSameTime; checkSameTimeBranchIf1 is a second if
     * branch there with the same default but its own key.
     */
    private var `$checkSameTimeBranchIf`: Boolean = false
    private var `$checkSameTimeBranchIfState`: State<Boolean>? = null

    fun checkSameTimeBranchIf(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `$checkSameTimeBranchIf`
        }
        var state = `$checkSameTimeBranchIfState`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$if\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$checkSameTimeBranchIf`
            )
            `$checkSameTimeBranchIfState` = state
        }
        return state.value
    }

    /**
     * Default false, keyed to an if branch in isCurrentUser; no other literal here belongs to that
     * function.
     */
    private var `$isCurrentUserBranchIf`: Boolean = false
    private var `$isCurrentUserBranchIfState`: State<Boolean>? = null

    fun isCurrentUserBranchIf(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `$isCurrentUserBranchIf`
        }
        var state = `$isCurrentUserBranchIfState`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$if\$fun-isCurrentUser\$class-Companion\$class-ChatUtils",
                `$isCurrentUserBranchIf`
            )
            `$isCurrentUserBranchIfState` = state
        }
        return state.value
    }

    /**
     * Same default as checkSameTimeBranchIf, but the key ends in if-1, so the two can hold
     * different values once either State is changed.
     */
    private var `$checkSameTimeBranchIf1`: Boolean = false
    private var `$checkSameTimeBranchIf1State`: State<Boolean>? = null

    fun checkSameTimeBranchIf1(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `$checkSameTimeBranchIf1`
        }
        var state = `$checkSameTimeBranchIf1State`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$branch\$if-1\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$checkSameTimeBranchIf1`
            )
            `$checkSameTimeBranchIf1State` = state
        }
        return state.value
    }

    /**
     * Default true under the key that names checkSameTime with no branch; with all defaults it is
     * the only true one of that function's three Booleans.
     */
    private var `$checkSameTime`: Boolean = true
    private var `$checkSameTimeState`: State<Boolean>? = null

    fun checkSameTime(): Boolean {
        if (!isLiveLiteralsEnabled) {
            return `$checkSameTime`
        }
        var state = `$checkSameTimeState`
        if (state == null) {
            state = liveLiteral(
                "Boolean\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$checkSameTime`
            )
            `$checkSameTimeState` = state
        }
        return state.value
    }

    /**
     * Index 0 for a get call in the else branch of the when that builds previousHour, reached
     * through a safe call whose result feeds an elvis; on a list such as ["14", "05"], get(0)
     * yields "14".
     */
    private var `$previousHourTmp`: Int = 0
    private var `$previousHourTmpState`: State<Int>? = null

    fun previousHourTmp(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$previousHourTmp`
        }
        var state = `$previousHourTmpState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-get\$else\$when\$val-tmp10_safe_receiver\$val-tmp11_elvis_lhs\$val-previousHour\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$previousHourTmp`
            )
            `$previousHourTmpState` = state
        }
        return state.value
    }

    /**
     * Index 1 for the matching get call behind previousMinute; on ["14", "05"], get(1) yields
     * "05", and changing this State to 0 would pick the same element as previousHourTmp.
     */
    private var `$previousMinuteTmp`: Int = 1
    private var `$previousMinuteTmpState`: State<Int>? = null

    fun previousMinuteTmp(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$previousMinuteTmp`
        }
        var state = `$previousMinuteTmpState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-get\$else\$when\$val-tmp13_safe_receiver\$val-tmp14_elvis_lhs\$val-previousMinute\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$previousMinuteTmp`
            )
            `$previousMinuteTmpState` = state
        }
        return state.value
    }

    /**
     * Index 0 for the get call behind currentHour, the current-side twin of previousHourTmp with
     * its own key, so the two sides can be changed apart.
     */
    private var `$currentHourTmp`: Int = 0
    private var `$currentHourTmpState`: State<Int>? = null

    fun currentHourTmp(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$currentHourTmp`
        }
        var state = `$currentHourTmpState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-get\$else\$when\$val-tmp4_safe_receiver\$val-tmp5_elvis_lhs\$val-currentHour\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$currentHourTmp`
            )
            `$currentHourTmpState` = state
        }
        return state.value
    }

    /**
     * Index 1 for the get call behind currentMinute, twin of previousMinuteTmp.
     */
    private var `$currentMinuteTmp`: Int = 1
    private var `$currentMinuteTmpState`: State<Int>? = null

    fun currentMinuteTmp(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$currentMinuteTmp`
        }
        var state = `$currentMinuteTmpState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-get\$else\$when\$val-tmp7_safe_receiver\$val-tmp8_elvis_lhs\$val-currentMinute\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$currentMinuteTmp`
            )
            `$currentMinuteTmpState` = state
        }
        return state.value
    }

    /**
     * Default 1000, argument 0 of a times call that is itself argument 0 of the plus building
     * longTime; timesPlusLongTimePrevious holds the same value for longTimePrevious.
     */
    private var `$timesPlusLongTime`: Int = 1000
    private var `$timesPlusLongTimeState`: State<Int>? = null

    fun timesPlusLongTime(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesPlusLongTime`
        }
        var state = `$timesPlusLongTimeState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$arg-0\$call-plus\$val-longTime\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesPlusLongTime`
            )
            `$timesPlusLongTimeState` = state
        }
        return state.value
    }

    /**
     * Separate key from timesPlusLongTime, so changing one leaves the other at 1000 and longTime
     * and longTimePrevious stop being built alike.
     */
    private var `$timesPlusLongTimePrevious`: Int = 1000
    private var `$timesPlusLongTimePreviousState`: State<Int>? = null

    fun timesPlusLongTimePrevious(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesPlusLongTimePrevious`
        }
        var state = `$timesPlusLongTimePreviousState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$arg-0\$call-plus\$val-longTimePrevious\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesPlusLongTimePrevious`
            )
            `$timesPlusLongTimePreviousState` = state
        }
        return state.value
    }

    /**
     * Default 1000, argument 0 of a times call whose result is the receiver of the plus that
     * builds longTime, the receiver-side counterpart of timesPlusLongTime.
     */
    private var `$timesThisPlusLongTime`: Int = 1000
    private var `$timesThisPlusLongTimeState`: State<Int>? = null

    fun timesThisPlusLongTime(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisPlusLongTime`
        }
        var state = `$timesThisPlusLongTimeState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-plus\$val-longTime\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisPlusLongTime`
            )
            `$timesThisPlusLongTimeState` = state
        }
        return state.value
    }

    /**
     * Mirror of timesThisPlusLongTime for longTimePrevious, also 1000 with its own key.
     */
    private var `$timesThisPlusLongTimePrevious`: Int = 1000
    private var `$timesThisPlusLongTimePreviousState`: State<Int>? = null

    fun timesThisPlusLongTimePrevious(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisPlusLongTimePrevious`
        }
        var state = `$timesThisPlusLongTimePreviousState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-plus\$val-longTimePrevious\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisPlusLongTimePrevious`
            )
            `$timesThisPlusLongTimePreviousState` = state
        }
        return state.value
    }

    /**
     * Default 60, argument 0 of a times whose result is the receiver of another times that sits as
     * argument 0 of the plus building longTime.
     */
    private var `$timesThisTimesPlusLongTime`: Int = 60
    private var `$timesThisTimesPlusLongTimeState`: State<Int>? = null

    fun timesThisTimesPlusLongTime(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisTimesPlusLongTime`
        }
        var state = `$timesThisTimesPlusLongTimeState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-times\$arg-0\$call-plus\$val-longTime\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisTimesPlusLongTime`
            )
            `$timesThisTimesPlusLongTimeState` = state
        }
        return state.value
    }

    /**
     * Mirror of timesThisTimesPlusLongTime for longTimePrevious, also 60.
     */
    private var `$timesThisTimesPlusLongTimePrevious`: Int = 60
    private var `$timesThisTimesPlusLongTimePreviousState`: State<Int>? = null

    fun timesThisTimesPlusLongTimePrevious(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisTimesPlusLongTimePrevious`
        }
        var state = `$timesThisTimesPlusLongTimePreviousState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-times\$arg-0\$call-plus\$val-longTimePrevious\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisTimesPlusLongTimePrevious`
            )
            `$timesThisTimesPlusLongTimePreviousState` = state
        }
        return state.value
    }

    /**
     * Default 60, one level deeper on the receiver side: argument 0 of a times whose result is the
     * receiver of a times, whose result is the receiver of the plus building longTime.
     */
    private var `$timesThisTimesThisPlusLongTime`: Int = 60
    private var `$timesThisTimesThisPlusLongTimeState`: State<Int>? = null

    fun timesThisTimesThisPlusLongTime(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisTimesThisPlusLongTime`
        }
        var state = `$timesThisTimesThisPlusLongTimeState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-times\$\$this\$call-plus\$val-longTime\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisTimesThisPlusLongTime`
            )
            `$timesThisTimesThisPlusLongTimeState` = state
        }
        return state.value
    }

    /**
     * Mirror of timesThisTimesThisPlusLongTime for longTimePrevious, also 60.
     */
    private var `$timesThisTimesThisPlusLongTimePrevious`: Int = 60
    private var `$timesThisTimesThisPlusLongTimePreviousState`: State<Int>? = null

    fun timesThisTimesThisPlusLongTimePrevious(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisTimesThisPlusLongTimePrevious`
        }
        var state = `$timesThisTimesThisPlusLongTimePreviousState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-times\$\$this\$call-plus\$val-longTimePrevious\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisTimesThisPlusLongTimePrevious`
            )
            `$timesThisTimesThisPlusLongTimePreviousState` = state
        }
        return state.value
    }

    /**
     * Default 60, the deepest factor: three nested times calls, each the receiver of the next,
     * ending at the receiver of the plus building longTime.
     */
    private var `$timesThisTimesThisTimesThisPlusLongTime`: Int = 60
    private var `$timesThisTimesThisTimesThisPlusLongTimeState`: State<Int>? = null

    fun timesThisTimesThisTimesThisPlusLongTime(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisTimesThisTimesThisPlusLongTime`
        }
        var state = `$timesThisTimesThisTimesThisPlusLongTimeState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-times\$\$this\$call-times\$\$this\$call-plus\$val-longTime\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisTimesThisTimesThisPlusLongTime`
            )
            `$timesThisTimesThisTimesThisPlusLongTimeState` = state
        }
        return state.value
    }

    /**
     * Mirror of timesThisTimesThisTimesThisPlusLongTime for longTimePrevious; across all ten
     * factor getters the longTime and longTimePrevious defaults match pair by pair.
     */
    private var `$timesThisTimesThisTimesThisPlusLongTimePrevious`: Int = 60
    private var `$timesThisTimesThisTimesThisPlusLongTimePreviousState`: State<Int>? = null

    fun timesThisTimesThisTimesThisPlusLongTimePrevious(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$timesThisTimesThisTimesThisPlusLongTimePrevious`
        }
        var state = `$timesThisTimesThisTimesThisPlusLongTimePreviousState`
        if (state == null) {
            state = liveLiteral(
                "Int\$arg-0\$call-times\$\$this\$call-times\$\$this\$call-times\$\$this\$call-plus\$val-longTimePrevious\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$timesThisTimesThisTimesThisPlusLongTimePrevious`
            )
            `$timesThisTimesThisTimesThisPlusLongTimePreviousState` = state
        }
        return state.value
    }

    /**
     * Int 0 given by a when branch other than else in the assignment of currentHour, unlike
     * currentHourTmp, which is an index used inside the else branch.
     */
    private var `$currentHourBranchWhen`: Int = 0
    private var `$currentHourBranchWhenState`: State<Int>? = null

    fun currentHourBranchWhen(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$currentHourBranchWhen`
        }
        var state = `$currentHourBranchWhenState`
        if (state == null) {
            state = liveLiteral(
                "Int\$branch\$when\$val-currentHour\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$currentHourBranchWhen`
            )
            `$currentHourBranchWhenState` = state
        }
        return state.value
    }

    /**
     * Int 0 from a non-else when branch assigning currentMinute.
     */
    private var `$currentMinuteBranchWhen`: Int = 0
    private var `$currentMinuteBranchWhenState`: State<Int>? = null

    fun currentMinuteBranchWhen(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$currentMinuteBranchWhen`
        }
        var state = `$currentMinuteBranchWhenState`
        if (state == null) {
            state = liveLiteral(
                "Int\$branch\$when\$val-currentMinute\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$currentMinuteBranchWhen`
            )
            `$currentMinuteBranchWhenState` = state
        }
        return state.value
    }

    /**
     * Int 0 from a non-else when branch assigning previousHour.
     */
    private var `$previousHourBranchWhen`: Int = 0
    private var `$previousHourBranchWhenState`: State<Int>? = null

    fun previousHourBranchWhen(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$previousHourBranchWhen`
        }
        var state = `$previousHourBranchWhenState`
        if (state == null) {
            state = liveLiteral(
                "Int\$branch\$when\$val-previousHour\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$previousHourBranchWhen`
            )
            `$previousHourBranchWhenState` = state
        }
        return state.value
    }

    /**
     * Int 0 from a non-else when branch assigning previousMinute; all four branch Ints share this
     * default but have separate keys.
     */
    private var `$previousMinuteBranchWhen`: Int = 0
    private var `$previousMinuteBranchWhenState`: State<Int>? = null

    fun previousMinuteBranchWhen(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$previousMinuteBranchWhen`
        }
        var state = `$previousMinuteBranchWhenState`
        if (state == null) {
            state = liveLiteral(
                "Int\$branch\$when\$val-previousMinute\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$previousMinuteBranchWhen`
            )
            `$previousMinuteBranchWhenState` = state
        }
        return state.value
    }

    /**
     * Class-level Int for ChatUtils, default 0 where the two chat manager literal objects use 8;
     * it is the only getter here without a backtick forwarder.
     */
    private var `$intClassChatUtils`: Int = 0
    private var `$intClassChatUtilsState`: State<Int>? = null

    fun intClassChatUtils(): Int {
        if (!isLiveLiteralsEnabled) {
            return `$intClassChatUtils`
        }
        var state = `$intClassChatUtilsState`
        if (state == null) {
            state = liveLiteral("Int\$class-ChatUtils", `$intClassChatUtils`)
            `$intClassChatUtilsState` = state
        }
        return state.value
    }

    /**
     * Delimiter passed as the first vararg to split in the else branch building currentTimeSplit;
     * for example "09:30".split(":") gives ["09", "30"], so changing this State changes where the
     * text is cut.
     */
    private var `$currentTimeSeparator`: String = ":"
    private var `$currentTimeSeparatorState`: State<String>? = null

    fun currentTimeSeparator(): String {
        if (!isLiveLiteralsEnabled) {
            return `$currentTimeSeparator`
        }
        var state = `$currentTimeSeparatorState`
        if (state == null) {
            state = liveLiteral(
                "String\$0\$vararg\$arg-0\$call-split\$else\$when\$val-currentTimeSplit\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$currentTimeSeparator`
            )
            `$currentTimeSeparatorState` = state
        }
        return state.value
    }

    /**
     * Same ':' default for previousTimeSplit, kept under its own key so the current and previous
     * splits can use different delimiters.
     */
    private var `$previousTimeSeparator`: String = ":"
    private var `$previousTimeSeparatorState`: State<String>? = null

    fun previousTimeSeparator(): String {
        if (!isLiveLiteralsEnabled) {
            return `$previousTimeSeparator`
        }
        var state = `$previousTimeSeparatorState`
        if (state == null) {
            state = liveLiteral(
                "String\$0\$vararg\$arg-0\$call-split\$else\$when\$val-previousTimeSplit\$fun-checkSameTime\$class-Companion\$class-ChatUtils",
                `$previousTimeSeparator`
            )
            `$previousTimeSeparatorState` = state
        }
        return state.value
    }

    /**
     * Right-hand side of the == in the first condition (cond) of the when inside
     * getTypeFromExtension's if branch; imageType and videoType are cond-1 and cond-2 of that
     * when.
     */
    private var `$textType`: String = "text"
    private var `$textTypeState`: State<String>? = null

    fun textType(): String {
        if (!isLiveLiteralsEnabled) {
            return `$textType`
        }
        var state = `$textTypeState`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-EQEQ\$cond\$when\$branch\$if\$fun-getTypeFromExtension\$class-Companion\$class-ChatUtils",
                `$textType`
            )
            `$textTypeState` = state
        }
        return state.value
    }

    /**
     * Second condition of that when; since when tests conditions in order, if this State were set
     * to "text", the earlier textType condition would match first.
     */
    private var `$imageType`: String = "image"
    private var `$imageTypeState`: State<String>? = null

    fun imageType(): String {
        if (!isLiveLiteralsEnabled) {
            return `$imageType`
        }
        var state = `$imageTypeState`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-EQEQ\$cond-1\$when\$branch\$if\$fun-getTypeFromExtension\$class-Companion\$class-ChatUtils",
                `$imageType`
            )
            `$imageTypeState` = state
        }
        return state.value
    }

    /**
     * Third condition of that when, tested only after the text and image comparisons fail.
     */
    private var `$videoType`: String = "video"
    private var `$videoTypeState`: State<String>? = null

    fun videoType(): String {
        if (!isLiveLiteralsEnabled) {
            return `$videoType`
        }
        var state = `$videoTypeState`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-EQEQ\$cond-2\$when\$branch\$if\$fun-getTypeFromExtension\$class-Companion\$class-ChatUtils",
                `$videoType`
            )
            `$videoTypeState` = state
        }
        return state.value
    }

    /**
     * Compared with == inside a filter lambda in the else branch that builds elementType; String
     * equality is case-sensitive, so "Type" would not match "type".
     */
    private var `$elementTypeKey`: String = "type"
    private var `$elementTypeKeyState`: State<String>? = null

    fun elementTypeKey(): String {
        if (!isLiveLiteralsEnabled) {
            return `$elementTypeKey`
        }
        var state = `$elementTypeKeyState`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filter\$else\$when\$val-elementType\$branch\$if\$fun-getTypeFromExtension\$class-Companion\$class-ChatUtils",
                `$elementTypeKey`
            )
            `$elementTypeKeyState` = state
        }
        return state.value
    }

    /**
     * The same kind of filter comparison, for elementInformation reached through a safe call;
     * "message-information" must match exactly, hyphen included.
     */
    private var `$messageInformationKey`: String = "message-information"
    private var `$messageInformationKeyState`: State<String>? = null

    fun messageInformationKey(): String {
        if (!isLiveLiteralsEnabled) {
            return `$messageInformationKey`
        }
        var state = `$messageInformationKeyState`
        if (state == null) {
            state = liveLiteral(
                "String\$arg-1\$call-EQEQ\$fun-\$anonymous\$\$arg-0\$call-filter\$else\$when\$val-tmp2_safe_receiver\$val-elementInformation\$fun-getTypeFromExtension\$class-Companion\$class-ChatUtils",
                `$messageInformationKey`
            )
            `$messageInformationKeyState` = state
        }
        return state.value
    }

    /**
     * Returned by the else branch of the when in getTypeFromExtension's if branch, so it applies
     * when none of the cond, cond-1 or cond-2 comparisons match.
     */
    private var `$emptyType`: String = ""
    private var `$emptyTypeState`: State<String>? = null

    /**
     * Unlike the comparison strings above, this value is a result, so changing its State changes
     * what that else branch yields.
     */
    fun emptyType(): String {
        if (!isLiveLiteralsEnabled) {
            return `$emptyType`
        }
        var state = `$emptyTypeState`
        if (state == null) {
            state = liveLiteral(
                "String\$else\$when\$branch\$if\$fun-getTypeFromExtension\$class-Companion\$class-ChatUtils",
                `$emptyType`
            )
            `$emptyTypeState` = state
        }
        return state.value
    }

    // ChatUtils calls these literals by their compiler names; each is the getter of the same key.
    fun `Boolean$arg_1$call_putExtra_4$fun_$anonymous$$arg_0$call_apply$arg_0$call_putExtras$fun_$anonymous$$arg_0$call_apply$arg_0$call_startActivity$else$when$fun_$anonymous$$arg_1$call_callAction$fun_goToChatActivityByJID$class_Companion$class_ChatUtils`(): Boolean = putExtraGoToChat()
    /**
     * Forwarding means both names read one cached State, so a change under a key shows through
     * either name.
     */
    fun `Boolean$branch$if$fun_checkSameTime$class_Companion$class_ChatUtils`(): Boolean = checkSameTimeBranchIf()
    fun `Boolean$branch$if$fun_isCurrentUser$class_Companion$class_ChatUtils`(): Boolean = isCurrentUserBranchIf()
    /**
     * The names spell each key with '_' where the key has '-', as in if_1 here against if-1 in
     * checkSameTimeBranchIf1's key.
     */
    fun `Boolean$branch$if_1$fun_checkSameTime$class_Companion$class_ChatUtils`(): Boolean = checkSameTimeBranchIf1()
    fun `Boolean$fun_checkSameTime$class_Companion$class_ChatUtils`(): Boolean = checkSameTime()
    /**
     * The four index forwarders follow; each reaches the same State as its direct getter.
     */
    fun `Int$arg_0$call_get$else$when$val_tmp10_safe_receiver$val_tmp11_elvis_lhs$val_previousHour$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = previousHourTmp()
    fun `Int$arg_0$call_get$else$when$val_tmp13_safe_receiver$val_tmp14_elvis_lhs$val_previousMinute$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = previousMinuteTmp()
    fun `Int$arg_0$call_get$else$when$val_tmp4_safe_receiver$val_tmp5_elvis_lhs$val_currentHour$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = currentHourTmp()
    fun `Int$arg_0$call_get$else$when$val_tmp7_safe_receiver$val_tmp8_elvis_lhs$val_currentMinute$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = currentMinuteTmp()
    fun `Int$arg_0$call_times$$this$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisPlusLongTime()
    fun `Int$arg_0$call_times$$this$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisPlusLongTimePrevious()
    fun `Int$arg_0$call_times$$this$call_times$$this$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisTimesThisPlusLongTime()
    fun `Int$arg_0$call_times$$this$call_times$$this$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisTimesThisPlusLongTimePrevious()
    fun `Int$arg_0$call_times$$this$call_times$$this$call_times$$this$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisTimesThisTimesThisPlusLongTime()
    fun `Int$arg_0$call_times$$this$call_times$$this$call_times$$this$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisTimesThisTimesThisPlusLongTimePrevious()
    fun `Int$arg_0$call_times$$this$call_times$arg_0$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisTimesPlusLongTime()
    fun `Int$arg_0$call_times$$this$call_times$arg_0$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesThisTimesPlusLongTimePrevious()
    fun `Int$arg_0$call_times$arg_0$call_plus$val_longTime$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesPlusLongTime()
    fun `Int$arg_0$call_times$arg_0$call_plus$val_longTimePrevious$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = timesPlusLongTimePrevious()
    /**
     * The four branch Ints; each forwarder still returns 0 by default.
     */
    fun `Int$branch$when$val_currentHour$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = currentHourBranchWhen()
    fun `Int$branch$when$val_currentMinute$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = currentMinuteBranchWhen()
    fun `Int$branch$when$val_previousHour$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = previousHourBranchWhen()
    fun `Int$branch$when$val_previousMinute$fun_checkSameTime$class_Companion$class_ChatUtils`(): Int = previousMinuteBranchWhen()
    /**
     * Both separator forwarders return ':' by default, but each reaches its own State.
     */
    fun `String$0$vararg$arg_0$call_split$else$when$val_currentTimeSplit$fun_checkSameTime$class_Companion$class_ChatUtils`(): String = currentTimeSeparator()
    fun `String$0$vararg$arg_0$call_split$else$when$val_previousTimeSplit$fun_checkSameTime$class_Companion$class_ChatUtils`(): String = previousTimeSeparator()
    fun `String$arg_1$call_EQEQ$cond$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`(): String = textType()
    fun `String$arg_1$call_EQEQ$cond_1$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`(): String = imageType()
    fun `String$arg_1$call_EQEQ$cond_2$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`(): String = videoType()
    fun `String$arg_1$call_EQEQ$fun_$anonymous$$arg_0$call_filter$else$when$val_elementType$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`(): String = elementTypeKey()
    fun `String$arg_1$call_EQEQ$fun_$anonymous$$arg_0$call_filter$else$when$val_tmp2_safe_receiver$val_elementInformation$fun_getTypeFromExtension$class_Companion$class_ChatUtils`(): String = messageInformationKey()
    /**
     * Last forwarder; intClassChatUtils has none, so its key is reached only through its direct
     * getter.
     */
    fun `String$else$when$branch$if$fun_getTypeFromExtension$class_Companion$class_ChatUtils`(): String = emptyType()
}

// The name ChatUtils reads these literals by.
typealias `LiveLiterals$ChatUtilsKt` = LiveLiteralsChatUtilsKt
