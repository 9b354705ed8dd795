package com.alrebex.hifptcallmodule.altetia.manager.api

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of BelreRiaAPIWorker. Each getter returns the compiled value, or the
// live value for its key while live literals are enabled.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$BelreRiaAPIWorkerKt` {
  private var `State$Int$class_BelreRiaAPIWorker`: State<Int>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`: State<String>? = null

  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`: String = ""
  private var `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`: String = ""
  private var `Int$class_BelreRiaAPIWorker`: Int = 8

  fun `Int$class_BelreRiaAPIWorker`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BelreRiaAPIWorker`
    }
    var state = `State$Int$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral("Int\$class-BelreRiaAPIWorker", `Int$class_BelreRiaAPIWorker`)
      `State$Int$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callAddFriendByPhoneNumber\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callCreateTicketBelreRia\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetAccountBelreRia\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetHistoryCallBelreRia\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetHistoryChatBelreRia\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetIceServerConfig\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetSdkToken\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetXmppAccountByPhoneAndClientId\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetXmppAccountFromPhoneNumber\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callListSurvey\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callMissingCall\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callSendFileImageOrVideoMultiFile\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callSendFileRecord\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callSendFileRecordNew\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callTracking\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callWakeupXMPPAccount\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callWakeupXMPPAccountForChat\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-jalviVo\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-jalviVo-1\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }
}
