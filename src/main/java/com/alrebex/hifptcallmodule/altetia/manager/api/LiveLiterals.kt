/*
 * Holds the literal values for BelreRiaAPIWorker and BelreRiaApiManager, each behind a getter that
 * returns either a stored default or a value looked up by a string key. The first object asks the
 * Compose runtime. When isLiveLiteralsEnabled is false it returns the plain field; otherwise it
 * builds a State through liveLiteral once, keeps it in the matching nullable field and returns its
 * value. The second object takes the same three steps, but it checks FeatureFlags.isEnabled() and
 * keeps a CachedValue from FeatureFlags.cachedValue. Every getter has one plain field, one lazily
 * filled cache field and one hand-written key, and no cache field is ever set back to null. So the
 * first enabled call fixes which cache object every later enabled call reads.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import androidx.compose.runtime.ComposeCompilerApi
import cache.CachedValue
import configholder.FeatureFlags
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

// Literal values of BelreRiaAPIWorker. Each getter returns the compiled value, or the
// live value for its key while live literals are enabled.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
object `LiveLiterals$BelreRiaAPIWorkerKt` {
  /**
   * Cache for the Int getter. It stays null through any number of calls made while live literals
   * are off, because the getter returns before reading it. The first call with them on fills it.
   * From then on every call reads the same State object, though the value inside that State may
   * change when an update is sent for its key.
   */
  private var `State$Int$class_BelreRiaAPIWorker`: State<Int>? = null
  /**
   * Each State<String> field pairs with the plain String field of the same name without the State$
   * prefix, and with the getter of that name. The plain fields are declared in a different order,
   * which does not matter, because the getter refers to both fields by name. The key it passes is
   * written out separately, so renaming a field leaves the key unchanged.
   */
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`: State<String>? = null
  /**
   * This field and the next belong to the two GetXmppAccount getters. Their keys part after
   * fun-callGetXmppAccount, one going on with ByPhoneAndClientId and the other with
   * FromPhoneNumber, so each literal gets a State of its own.
   */
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`: State<String>? = null
  /**
   * callSendFileRecord and callSendFileRecordNew share a prefix, but in each key the function name
   * is followed directly by \$class-BelreRiaAPIWorker. So "...SendFileRecord\$class..." and
   * "...SendFileRecordNew\$class..." stay distinct, and neither getter can read the other's State.
   */
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`: State<String>? = null
  /**
   * Kept apart from the ForChat field on the next line. An update sent for one key changes only
   * that key's State, so while live literals are on the two getters can return different text.
   */
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`: State<String>? = null
  /**
   * jalviVo and jalviVo_1 are separate literals with separate caches. In the key the trailing _1
   * is written -1, giving fun-jalviVo-1, and that is the only difference between the two keys.
   */
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`: State<String>? = null
  private var `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`: State<String>? = null

  /**
   * The plain fields are what each getter returns while live literals are off. They are also the
   * starting value handed to liveLiteral on the first call with live literals on. Nothing in this
   * object assigns them after initialization, so every String getter here returns "" whenever the
   * flag is off.
   */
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
  /**
   * The only Int literal here. While live literals are off its getter returns 8. With them on, 8
   * is used once as the State's starting value, and later reads return what the State holds, which
   * stays 8 unless an update arrives for the key.
   */
  private var `Int$class_BelreRiaAPIWorker`: Int = 8

  /**
   * Returns the Int literal. With live literals off, the flag check returns 8 from the plain field
   * and the State field stays null. With them on, the first call finds the State field null,
   * builds a State from the key "Int$class-BelreRiaAPIWorker" and 8, stores it and returns 8. The
   * second call finds the field set, skips liveLiteral and returns the State's current value.
   */
  fun `Int$class_BelreRiaAPIWorker`(): Int {
    // isLiveLiteralsEnabled is a single global value in the Compose runtime, and it is read afresh
    // on every call. So at any moment every getter in this object takes the same branch, and
    // turning the flag off later sends calls back to the plain fields.
    if (!isLiveLiteralsEnabled) {
      return `Int$class_BelreRiaAPIWorker`
    }
    // Read once into a local, so the State that is tested, stored and finally read is one and the
    // same object.
    var state = `State$Int$class_BelreRiaAPIWorker`
    if (state == null) {
      // The key is written out by hand: the field name with the dollar escaped so Kotlin does not
      // take it for a template, and class_ turned into class-. liveLiteral keeps one State per key
      // in the Compose runtime and uses the 8 only when it first creates that State. After that,
      // an update sent for this key through updateLiveLiteralValue is what later calls return.
      state = liveLiteral("Int\$class-BelreRiaAPIWorker", `Int$class_BelreRiaAPIWorker`)
      // After this store, calls made with live literals on no longer reach liveLiteral for this
      // key. No code in this object sets the field back to null, so the State outlives any later
      // change of the flag.
      `State$Int$class_BelreRiaAPIWorker` = state
    }
    // Reading value of a Compose State during composition registers the read. A composable that
    // used this literal can therefore recompose when the key's value is updated.
    return state.value
  }

  /**
   * Returns the literal keyed by callAddFriendByPhoneNumber. With live literals off it returns ""
   * from the plain field. With them on, the first call passes that "" and the key below to
   * liveLiteral, stores the State and returns its value. Each later call returns the stored
   * State's current value.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      // Returning here, before the cache is read, means a run in which live literals are never on
      // never calls liveLiteral for this key, and the State field stays null for the whole run.
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`
    if (state == null) {
      // The key follows the field name, with every dollar escaped and a hyphen wherever an
      // underscore joins a word to what follows. So arg_1 becomes arg-1, call_onFail becomes
      // call-onFail, and class_$no_name_provided$$arg_0 becomes class-\$no-name-provided\$\$arg-0,
      // with the doubled dollars kept doubled. A key typed any other way would get a State of its
      // own.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callAddFriendByPhoneNumber\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Same steps for the callCreateTicketBelreRia key. With the flag on, the first call stores a
   * State started from "". If the key's value is then updated to other text, the second and later
   * calls return that text. The plain field still holds "", and so does any call made with the
   * flag off.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`
    if (state == null) {
      // Every String key in this object starts with the same long prefix up to fun- and ends with
      // \$class-BelreRiaAPIWorker. Only the function name between them, here
      // callCreateTicketBelreRia, tells the keys apart.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callCreateTicketBelreRia\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callGetAccountBelreRia key, by the same flag check, lazy
   * liveLiteral call and State read as the other getters in this object.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`
    }
    // On the first enabled call this local is null and is replaced inside the block below. On
    // every later enabled call it already holds the stored State, which the return then reads.
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`
    // True only on the first call made with live literals on. Every later enabled call skips the
    // block and reads the stored State.
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetAccountBelreRia\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callGetHistoryCallBelreRia key.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`
    if (state == null) {
      // This key and the history-chat key in the next getter differ only in Call versus Chat
      // inside the function segment. The rest of the two keys is the same text, so that one word
      // alone keeps them apart.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetHistoryCallBelreRia\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callGetHistoryChatBelreRia key. Its State is independent of the
   * history-call State, so an update to one key leaves the other getter returning its own value.
   */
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

  /**
   * Returns the literal for the callGetIceServerConfig key. With live literals off it returns ""
   * on every call. With them on, "" is handed to liveLiteral once, and the stored State is then
   * read on each call.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`
    // Evaluated on every enabled call. After the first one the stored State is reused, and this
    // getter does not call liveLiteral again.
    if (state == null) {
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetIceServerConfig\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callGetSdkToken key. The BelreRiaApiManager object below has its
   * own callGetSdkToken literals. Their keys end in a different class segment, and they are kept
   * by FeatureFlags.cachedValue rather than liveLiteral, so the two objects never share a value.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`
    if (state == null) {
      // The first argument is only a lookup key. The second, the plain field's "", is the value
      // the State starts from when the runtime has no entry for that key yet.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetSdkToken\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callGetXmppAccountByPhoneAndClientId key.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`
    if (state == null) {
      // The key spells Xmpp in mixed case, matching the field name. Keys are compared exactly, so
      // an XMPP spelling would name a different State.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetXmppAccountByPhoneAndClientId\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callGetXmppAccountFromPhoneNumber key, through the same off,
   * first-call and later-call steps as its neighbours.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`
    if (state == null) {
      // Shares everything up to fun-callGetXmppAccount with the ByPhoneAndClientId key. The rest
      // of the function segment separates the two.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callGetXmppAccountFromPhoneNumber\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callListSurvey key. The manager object's survey keys carry
   * callGetListSurvey in their function segment, and nothing links the two objects' caches.
   */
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

  /**
   * Returns the literal for the callMissingCall key.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      // With live literals off the caller always gets "" here, whatever value was set for the key
      // while they were on, because the plain field is never reassigned.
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

  /**
   * Returns the literal for the callSendFileImageOrVideoMultiFile key. This object holds only this
   * one String for that function. The part names and media text for it sit in the manager object.
   */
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

  /**
   * Returns the literal for the callSendFileRecord key. With the flag off, a call returns "" and
   * leaves the State field null. Once the flag is on, the next call creates the State from "",
   * stores it and returns its value. If the flag goes off again, calls return "" from the plain
   * field, although the State is still stored.
   */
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

  /**
   * Returns the literal for the callSendFileRecordNew key, cached apart from the
   * callSendFileRecord literal.
   */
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

  /**
   * Returns the literal for the callTracking key.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`
    if (state == null) {
      // The key text appears in effect twice, once as the field name and once here. If the two
      // ever drift apart nothing fails: the getter simply uses whatever key is written in this
      // string.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callTracking\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callWakeupXMPPAccount key.
   */
  fun `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`
    }
    var state = `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`
    if (state == null) {
      // Here the function segment spells XMPP in capitals, unlike the Xmpp getters. An update
      // meant for this literal has to use exactly this spelling.
      state = liveLiteral(
        "String\$branch\$when\$arg-1\$call-onFail\$else\$when\$fun-onFailure\$class-\$no-name-provided\$\$arg-0\$call-enqueue\$fun-callWakeupXMPPAccount\$class-BelreRiaAPIWorker",
        `String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`
      )
      `State$String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker` = state
    }
    return state.value
  }

  /**
   * Returns the literal for the callWakeupXMPPAccountForChat key. Its function segment adds
   * ForChat to callWakeupXMPPAccount before \$class-.
   */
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

  /**
   * Returns the literal for the jalviVo key, kept apart from the jalviVo_1 literal.
   */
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

  /**
   * Returns the literal for the jalviVo_1 key. The key writes the suffix as -1, so an update has
   * to use fun-jalviVo-1, not fun-jalviVo_1, to reach this State.
   */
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
    // Like every String getter here, this returns the State's value, which starts as "" and
    // changes only through updates sent for this key.
    return state.value
  }
}

// Literals of BelreRiaApiManager: each getter returns the stored literal, or a
// value looked up by key and cached when FeatureFlags is enabled.
object `LiveLiterals$BelreRiaApiManagerKt` {
  /**
   * Read by the getter of the same name. Nothing in this object reassigns it, so 8 is also the
   * only value ever passed to cachedValue for this key.
   */
  private var `Int$class_BelreRiaApiManager`: Int = 8

  /**
   * Passed to connectTimeout. No time unit is set in this object, so 60 means whatever unit the
   * call applies.
   */
  private var `Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`: Long = 60L

  /**
   * Starts equal to the connect timeout, but it has its own key and CachedValue, so the two are
   * looked up separately.
   */
  private var `Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`: Long = 60L

  /**
   * Argument 1 of getString inside getDomainApi. The two getDomainApi literals and the two
   * getSdkTokenApi literals are four fields with four keys, even though all start with the same
   * text.
   */
  private var `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager`: String = ""

  /**
   * Branch literal of getDomainApi. Like the other empty-string fields here, it is returned on
   * every call while FeatureFlags is off, and it is the default handed to cachedValue on the first
   * call while the flag is on.
   */
  private var `String$branch$when$fun_getDomainApi$class_BelreRiaApiManager`: String = ""

  /**
   * getString literal for getSdkTokenApi. It starts with the same empty text as the getDomainApi
   * one above, but the two are separate fields with separate caches, so changing the default of
   * one leaves the other as it is.
   */
  private var `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager`: String = ""

  /**
   * Branch literal of getSdkTokenApi. It pairs with the getString field above in the same way as
   * the getDomainApi pair does.
   */
  private var `String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager`: String = ""

  /**
   * Used for newAppToken inside functionRetrySdk in callGetSdkToken. It is keyed separately from
   * the getSdkTokenApi literals above.
   */
  private var `String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`: String = ""

  /**
   * Branch literal for newAppToken. Its key has no arg-1\$call-getString\$val-tmp0_elvis_lhs part,
   * and that absence is what separates it from the getString field for the same val.
   */
  private var `String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`: String = ""

  /**
   * This pair is the only one taken from handleAppTokenBelreRiaResponse. All the later pairs come
   * from handleSdkTokenBelreRiaResponse.
   */
  private var `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`: String = ""

  /**
   * The arg_1 half of the handleAppTokenBelreRiaResponse pair. Both halves start as empty strings
   * and are looked up under different keys.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`: String = ""

  /**
   * Argument 2 of the callGetSdkToken call. Most arg_2 literals in this object hold "0".
   */
  private var `String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager`: String = "0"

  /**
   * Most fields from here come in pairs, one pair per function: an empty branch literal, then the
   * function's numbered argument literal. Other literals of the same function sit between the two
   * halves of its pair.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager`: String = ""

  /**
   * Returned as "0" on every call while FeatureFlags is off. With the flag on, "0" is passed once
   * to cachedValue for this key, and from then on the CachedValue decides what is returned.
   */
  private var `String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager`: String = "0"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager`: String = "0"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager`: String = "0"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager`: String = ""

  /**
   * This holds the same text as the field for the multi-file loop below, but each has its own key,
   * so a lookup for one never reads the other's cache.
   */
  private var `String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager`: String = "media/type"

  /**
   * Argument 0 of createFormData for the file part in callSendFileRecordNew. It is cached apart
   * from the identical text used in callSendFileImageOrVideoMultiFile.
   */
  private var `String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager`: String = "file_upload"

  /**
   * This and the next two literals are the createFormData argument 0 values for the extra parts in
   * callSendFileRecordNew. Each has its own key.
   */
  private var `String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`: String = "uuid"

  private var `String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`: String = "user_type"

  private var `String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`: String = "index"

  /**
   * This is argument 5, not argument 2, because callSendFileRecordNew takes its literal in that
   * position.
   */
  private var `String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager`: String = "0"

  /**
   * Branch literal for callGetAccountBelreRia. It is grouped with the "0" literal on the next
   * line.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager`: String = "0"

  /**
   * The only arg_0 branch literal taken from handleSdkTokenBelreRiaResponse. It pairs with the arg_1
   * literal below for the same function.
   */
  private var `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`: String = ""

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`: String = ""

  /**
   * Holds "1", where most arg_2 literals hold "0". The getter returns it unchanged when
   * FeatureFlags is off.
   */
  private var `String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`: String = "1"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`: String = "0"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`: String = ""

  /**
   * The ForChat counterpart. Its key adds ForChat to callWakeupXMPPAccount in both the call and
   * fun segments.
   */
  private var `String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`: String = "0"

  /**
   * Argument 0 of header on the if-branch inside getSignatureInter. It is cached separately from
   * the header name and value that follow.
   */
  private var `String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`: String = "TOKEN"

  /**
   * This header name and the value below are separate literals with separate keys, so each is
   * looked up on its own.
   */
  private var `String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`: String = "Content-Type"

  private var `String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`: String = "application/json"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`: String = ""

  /**
   * Holds "1", like the literal for callGetXMPPAccountFromPhoneNumber, rather than the "0" used by
   * most.
   */
  private var `String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`: String = "1"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager`: String = "0"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`: String = "0"

  /**
   * The first jalviVo group. The jalviVo_1 group near the end has the same two starting values
   * under different keys.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager`: String = "0"

  /**
   * Branch literal for callSendFileImageOrVideoMultiFile. The function's two loop literals follow
   * it, and its "0" argument literal comes after them.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: String = ""

  /**
   * Same text as the callSendFileRecordNew literal. The key carries body$loop, so this literal is
   * cached once, not once per loop pass.
   */
  private var `String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: String = "media/type"

  /**
   * Argument 0 of createFormData inside the loop. It is keyed apart from the matching
   * callSendFileRecordNew literal.
   */
  private var `String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: String = "file_upload"

  private var `String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: String = "0"

  /**
   * The history-chat group. The branch field names only callGetListHistoryChatBelreRia, while the
   * argument field on the next line names both callGetHistoryChatBelreRia and
   * callGetListHistoryChatBelreRia.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`: String = "0"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`: String = "0"

  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`: String = "0"

  /**
   * The survey group. Both keys carry the function segment callGetListSurvey, and only the
   * argument key also carries call-callListSurvey.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager`: String = ""

  private var `String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager`: String = "0"

  /**
   * jalviVo_1 names a second jalviVo site. Its pair is kept apart from the jalviVo pair above.
   */
  private var `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`: String = ""

  /**
   * Last plain field. It is only read, so with FeatureFlags off the jalviVo_1 argument getter
   * returns "0" on every call.
   */
  private var `String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager`: String = "0"

  /**
   * The State fields start null and are filled lazily, one per literal, by the matching getter.
   * Each one pairs with the plain field whose name is the same without the State$ prefix.
   */
  private var `State$Int$class_BelreRiaApiManager`: CachedValue<Int>? = null

  /**
   * Filled on the first connect-timeout lookup made with FeatureFlags on, and then reused.
   */
  private var `State$Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`: CachedValue<Long>? = null

  /**
   * Read-timeout cache, independent of the connect-timeout one above. If only one of the two
   * getters has run with FeatureFlags on, one field is set and the other is still null.
   */
  private var `State$Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`: CachedValue<Long>? = null

  /**
   * Cache for the getDomainApi getString literal. It stays null until that getter runs with
   * FeatureFlags on.
   */
  private var `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$fun_getDomainApi$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`: CachedValue<String>? = null

  /**
   * The two handleAppTokenBelreRiaResponse caches fill separately, each on the first enabled call
   * of its own getter.
   */
  private var `State$String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager`: CachedValue<String>? = null

  /**
   * Cache for the "media/type" literal outside the loop. It and the loop cache can hold different
   * CachedValues because their keys differ.
   */
  private var `State$String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`: CachedValue<String>? = null

  /**
   * The three header caches. Each getter fills only its own, so after one header getter runs with
   * the flag on, the other two may still be null.
   */
  private var `State$String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager`: CachedValue<String>? = null

  private var `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`: CachedValue<String>? = null

  /**
   * Last cache field. No cache field here is cleared or replaced once set, so each holds the
   * CachedValue from its getter's first enabled call for as long as the object lives.
   */
  private var `State$String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager`: CachedValue<String>? = null

  /**
   * Every getter below follows this shape. With FeatureFlags off, it returns the plain field and
   * creates no CachedValue. With it on, the first call builds one CachedValue for this literal,
   * and later calls reuse it.
   */
  fun `Int$class_BelreRiaApiManager`(): Int {
    // The flag is checked on every call, before the cache. If FeatureFlags is turned off after a
    // CachedValue exists, the getter goes straight back to the plain field. The CachedValue stays
    // in its State field and is used again if the flag comes back on.
    if (!FeatureFlags.isEnabled()) {
      // With FeatureFlags off, every call returns 8 and leaves the cache field untouched, whether
      // it is still null or already set.
      return `Int$class_BelreRiaApiManager`
    }
    // Read into a local so the null check smart-casts it to CachedValue<Int>; a mutable property
    // would not be smart-cast.
    var state = `State$Int$class_BelreRiaApiManager`
    // A later enabled call finds the field set and goes straight to the return. So after the first
    // enabled call, this getter does not call cachedValue again.
    if (state == null) {
      // The key is a hand-written string, not built from the field name, so renaming the field
      // leaves the key as it was. It matches the field name with hyphens for the underscores that
      // follow words like class, and each dollar sign escaped as \$ so Kotlin does not read a
      // string template. For example, the field `Int$class_BelreRiaApiManager` gives the key
      // "Int$class-BelreRiaApiManager". The literal 8 goes in as the second argument, and it is read
      // here only on the first call made with FeatureFlags on.
      state = FeatureFlags.cachedValue("Int\$class-BelreRiaApiManager", `Int$class_BelreRiaApiManager`)
      // Stored so that later calls with FeatureFlags on skip cachedValue. Nothing in this object
      // sets a State field back to null.
      `State$Int$class_BelreRiaApiManager` = state
    }
    // With the flag on, the result comes only from the CachedValue. The field is not read again
    // after the first cached call.
    return state.getValue()
  }

  /**
   * Returns the connect timeout literal, or its CachedValue when FeatureFlags is on. The 60L in
   * the field is passed to cachedValue only once.
   */
  fun `Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`(): Long {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, 60 is returned as a Long straight from the field, and the cache field
      // stays as it was.
      return `Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`
    }
    var state = `State$Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`
    if (state == null) {
      // Doubled dollars stay doubled in the key, and $set_mOkHttpClient becomes
      // \$set-mOkHttpClient. For example,
      // "...\$\$this\$call-build\$arg-0\$call-\$set-mOkHttpClient..." is part of this key.
      state = FeatureFlags.cachedValue(
        "Long\$arg-0\$call-connectTimeout\$\$this\$call-build\$arg-0\$call-\$set-mOkHttpClient\$\$branch\$if\$fun-createOkHttpClient\$class-BelreRiaApiManager",
        `Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`
      )
      // After this assignment, calls with the flag on no longer reach cachedValue for the connect
      // timeout.
      `State$Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager` = state
    }
    // With the flag on, the timeout comes from the CachedValue. The 60 in the field was passed to
    // cachedValue only as its default.
    return state.getValue()
  }

  /**
   * Same shape as the connect timeout getter but with a different key. The two timeouts are cached
   * independently although both start at 60L.
   */
  fun `Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`(): Long {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns 60 from the read-timeout field, even if the
      // connect-timeout cache has already been filled.
      return `Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`
    }
    var state = `State$Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`
    if (state == null) {
      // The key nests call-connectTimeout inside the readTimeout path, so it differs from the
      // connect timeout key even though most of it is shared.
      state = FeatureFlags.cachedValue(
        "Long\$arg-0\$call-readTimeout\$\$this\$call-connectTimeout\$\$this\$call-build\$arg-0\$call-\$set-mOkHttpClient\$\$branch\$if\$fun-createOkHttpClient\$class-BelreRiaApiManager",
        `Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`
      )
      `State$Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Form-data part name used inside the loop of callSendFileImageOrVideoMultiFile. Since the value
   * is cached, every pass of that loop gets the same CachedValue.
   */
  fun `String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, "file_upload" comes from the loop field on every pass and every call.
      return `String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    if (state == null) {
      // The key includes body\$loop, which is what separates it from the callSendFileRecordNew key
      // built at 309.
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-createFormData\$val-body\$body\$loop\$fun-callSendFileImageOrVideoMultiFile\$class-BelreRiaApiManager",
        `String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Part name for the file in callSendFileRecordNew. It shares its starting text with the loop
   * getter above but not its key.
   */
  fun `String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, "file_upload" comes from this function's own field. The loop field's
      // value is never read here.
      return `String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-createFormData\$val-body\$fun-callSendFileRecordNew\$class-BelreRiaApiManager",
        `String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Part name for the index field of callSendFileRecordNew. It is cached under a key ending in
   * val-indexFormData.
   */
  fun `String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "index" without creating a CachedValue. If the flag is
      // never on, the uuid, user_type and index caches all stay null for the whole run.
      return `String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    if (state == null) {
      // Only "val-indexFormData" separates this key from the uuid and user_type keys, so those
      // segments must stay distinct.
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-createFormData\$val-indexFormData\$fun-callSendFileRecordNew\$class-BelreRiaApiManager",
        `String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Part name for the user type field of callSendFileRecordNew. It is looked up and cached like
   * the others.
   */
  fun `String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    if (state == null) {
      // The key differs from the uuid and index keys only in its val- segment, which is
      // val-userTypeFormData here.
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-createFormData\$val-userTypeFormData\$fun-callSendFileRecordNew\$class-BelreRiaApiManager",
        `String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Part name for the uuid field of callSendFileRecordNew.
   */
  fun `String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "uuid" from the field.
      return `String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-createFormData\$val-uuidFormData\$fun-callSendFileRecordNew\$class-BelreRiaApiManager",
        `String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Header name for the if-branch in getSignatureInter. Its key contains branch\$if, which the two
   * header keys below lack.
   */
  fun `String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "TOKEN" from the field. No cache is filled.
      return `String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-header\$branch\$if\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$fun-getSignatureInter\$class-BelreRiaApiManager",
        `String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
      )
      // Stored apart from the other two header caches. Filling this one leaves them as they were.
      `State$String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Header name used outside that if-branch. The key is the same as the one at 369 without
   * branch\$if.
   */
  fun `String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "Content-Type" from the field.
      return `String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-header\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$fun-getSignatureInter\$class-BelreRiaApiManager",
        `String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument to parse for each file in the multi-file loop. One CachedValue serves every pass.
   */
  fun `String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, "media/type" comes from the loop field.
      return `String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-parse\$arg-0\$call-create\$val-reqFile\$body\$loop\$fun-callSendFileImageOrVideoMultiFile\$class-BelreRiaApiManager",
        `String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument to parse in callSendFileRecordNew. It is cached apart from the loop literal at 393.
   */
  fun `String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, "media/type" comes from this function's own field. Both "media/type"
      // getters return the same text while the flag is off, but with it on each reads its own
      // CachedValue.
      return `String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-0\$call-parse\$arg-0\$call-create\$val-reqFile\$fun-callSendFileRecordNew\$class-BelreRiaApiManager",
        `String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager`
      )
      `State$String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * The getString argument inside getDomainApi. With FeatureFlags off, the field is returned
   * unchanged.
   */
  fun `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "" from the field.
      return `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager`
    if (state == null) {
      // The key keeps the underscores of tmp0_elvis_lhs, while arg_1, call_getString and
      // fun_getDomainApi become arg-1, call-getString and fun-getDomainApi. A plain replace of
      // every '_' with '-' would therefore not reproduce this key.
      state = FeatureFlags.cachedValue(
        "String\$arg-1\$call-getString\$val-tmp0_elvis_lhs\$fun-getDomainApi\$class-BelreRiaApiManager",
        `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager`
      )
      `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * The getString argument inside getSdkTokenApi. Its key differs from the getDomainApi key only
   * in the function segment.
   */
  fun `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-1\$call-getString\$val-tmp0_elvis_lhs\$fun-getSdkTokenApi\$class-BelreRiaApiManager",
        `String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager`
      )
      // Fills only this getter's cache. The getDomainApi getString cache is filled by its own
      // getter.
      `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * The getString argument for newAppToken inside functionRetrySdk. Its key carries
   * fun-\$anonymous\$\$ for the lambda segment.
   */
  fun `String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "", even if the getString literals of getDomainApi or
      // getSdkTokenApi already have cached values.
      return `String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-1\$call-getString\$val-tmp0_elvis_lhs\$val-newAppToken\$fun-\$anonymous\$\$val-functionRetrySdk\$fun-callGetSdkToken\$class-BelreRiaApiManager",
        `String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`
      )
      `State$String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Header value paired with the header name at 378. Its key uses arg-1 where that one uses arg-0.
   */
  fun `String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "application/json" from the field.
      return `String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-1\$call-header\$fun-\$anonymous\$\$arg-0\$call-let\$else\$when\$fun-\$anonymous\$\$fun-getSignatureInter\$class-BelreRiaApiManager",
        `String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`
      )
      `State$String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callAddFriendByPhoneNumber. Its starting value is "1", and that value reaches
   * cachedValue only on the first enabled call.
   */
  fun `String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "1" from the field. With the flag on, the first call
      // passes "1" and the key to cachedValue and stores the result, and later calls read that
      // CachedValue instead of the field.
      return `String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callAddFriendByPhoneNumber\$fun-callAddFriendByPhoneNumber\$class-BelreRiaApiManager",
        `String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callCreateTicketBelreRia, with a starting value of "0".
   */
  fun `String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "0".
      return `String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      // In the key, arg_2 becomes arg-2, and both the call and fun segments name
      // callCreateTicketBelreRia.
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callCreateTicketBelreRia\$fun-callCreateTicketBelreRia\$class-BelreRiaApiManager",
        `String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callGetAccountBelreRia, with a starting value of "0".
   */
  fun `String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callGetAccountBelreRia\$fun-callGetAccountBelreRia\$class-BelreRiaApiManager",
        `String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Here the call name (callGetHistoryCallBelreRia) and the function name
   * (callGetListHistoryCallBelreRia) differ, and the key keeps both.
   */
  fun `String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callGetHistoryCallBelreRia\$fun-callGetListHistoryCallBelreRia\$class-BelreRiaApiManager",
        `String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Here too the call name and the function name differ, and both appear in the key.
   */
  fun `String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callGetHistoryChatBelreRia\$fun-callGetListHistoryChatBelreRia\$class-BelreRiaApiManager",
        `String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callGetIceServerConfig, with a starting value of "0".
   */
  fun `String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callGetIceServerConfig\$fun-callGetIceServerConfig\$class-BelreRiaApiManager",
        `String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callGetSdkToken. It is cached apart from the handleAppTokenBelreRiaResponse pair
   * of the same function.
   */
  fun `String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "0". This literal and the two
      // handleAppTokenBelreRiaResponse literals of the same function are three separate lookups,
      // each filling its own cache.
      return `String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callGetSdkToken\$fun-callGetSdkToken\$class-BelreRiaApiManager",
        `String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callGetXmppAccountByPhoneAndClientId, with a starting value of "0".
   */
  fun `String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callGetXmppAccountByPhoneAndClientId\$fun-callGetXmppAccountByPhoneAndClientId\$class-BelreRiaApiManager",
        `String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * The call name uses "Xmpp" and the function name uses "XMPP". The key keeps both spellings
   * exactly, so it is case-sensitive.
   */
  fun `String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callGetXmppAccountFromPhoneNumber\$fun-callGetXMPPAccountFromPhoneNumber\$class-BelreRiaApiManager",
        `String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Call name callListSurvey and function name callGetListSurvey both appear in the key.
   */
  fun `String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "0".
      return `String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager`
    if (state == null) {
      // The key holds call-callListSurvey and then fun-callGetListSurvey, in that order. Swapping
      // them would name a different entry.
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callListSurvey\$fun-callGetListSurvey\$class-BelreRiaApiManager",
        `String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callMissingCall, with a starting value of "0".
   */
  fun `String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager`
    if (state == null) {
      // The key is arg-2, call-callMissingCall, fun-callMissingCall and class-BelreRiaApiManager,
      // each joined by an escaped dollar.
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callMissingCall\$fun-callMissingCall\$class-BelreRiaApiManager",
        `String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callSendFileImageOrVideoMultiFile. It is outside the loop, so its key has no
   * body\$loop segment.
   */
  fun `String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "0". Filling this cache leaves the two loop caches of the
      // same function untouched.
      return `String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callSendFileImageOrVideoMultiFile\$fun-callSendFileImageOrVideoMultiFile\$class-BelreRiaApiManager",
        `String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callSendFileRecord. This is separate from the argument 5 literal used by
   * callSendFileRecordNew.
   */
  fun `String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callSendFileRecord\$fun-callSendFileRecord\$class-BelreRiaApiManager",
        `String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callTracking, with a starting value of "0".
   */
  fun `String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "0".
      return `String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callTracking\$fun-callTracking\$class-BelreRiaApiManager",
        `String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callWakeupXMPPAccount. Its key differs from the ForChat variant below only by
   * that suffix.
   */
  fun `String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callWakeupXMPPAccount\$fun-callWakeupXMPPAccount\$class-BelreRiaApiManager",
        `String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of callWakeupXMPPAccountForChat. It is cached separately from
   * callWakeupXMPPAccount.
   */
  fun `String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`
    if (state == null) {
      // This key ends fun-callWakeupXMPPAccountForChat\$class-BelreRiaApiManager. The
      // callWakeupXMPPAccount key has \$fun-callWakeupXMPPAccount\$class- at that point, so the
      // two are never equal.
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-callWakeupXMPPAccountForChat\$fun-callWakeupXMPPAccountForChat\$class-BelreRiaApiManager",
        `String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of jalviVo at the first call site. The second site has its own getter below.
   */
  fun `String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "0" for the first jalviVo site.
      return `String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-jalviVo\$fun-jalviVo\$class-BelreRiaApiManager",
        `String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 2 of jalviVo at the jalviVo_1 site, with the same starting text as the getter
   * above.
   */
  fun `String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager`
    if (state == null) {
      // The key ends in "jalviVo-1", which keeps it apart from the "jalviVo" key used by the
      // getter above. Both literals hold "0" but are cached separately.
      state = FeatureFlags.cachedValue(
        "String\$arg-2\$call-jalviVo\$fun-jalviVo-1\$class-BelreRiaApiManager",
        `String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager`
      )
      `State$String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 5 of callSendFileRecordNew. The key has arg-5, so it cannot collide with an arg-2
   * key.
   */
  fun `String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "0".
      return `String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    }
    var state = `State$String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    if (state == null) {
      // In the key, arg_5 becomes arg-5. The rest follows the same pattern as the arg-2 keys.
      state = FeatureFlags.cachedValue(
        "String\$arg-5\$call-callSendFileRecordNew\$fun-callSendFileRecordNew\$class-BelreRiaApiManager",
        `String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager`
      )
      `State$String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 0 branch literal of handleAppTokenBelreRiaResponse in callGetSdkToken. It pairs with
   * the arg-1 getter at 798.
   */
  fun `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "" from the field.
      return `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`
    if (state == null) {
      // Here $no_name_provided$ becomes \$no-name-provided\$ and $init$ becomes \$init\$. Doubled
      // dollars such as $$arg_0 become \$\$arg-0. Each dollar must stay escaped or the string
      // would change meaning.
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-handleAppTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetSdkToken\$class-BelreRiaApiManager",
        `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 0 branch literal of handleSdkTokenBelreRiaResponse in
   * callGetXMPPAccountFromPhoneNumber. That function is the only one with both an arg-0 and an
   * arg-1 branch literal from that handler.
   */
  fun `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-0\$call-invoke\$fun-\$anonymous\$\$arg-4\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetXMPPAccountFromPhoneNumber\$class-BelreRiaApiManager",
        `String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_0$call_invoke$fun_$anonymous$$arg_4$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 1 branch literal for callGetSdkToken. Its key uses arg-5 of
   * handleAppTokenBelreRiaResponse where the getter at 768 uses arg-4.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleAppTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetSdkToken\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleAppTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetSdkToken$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callAddFriendByPhoneNumber. Only the last segments of its key differ from
   * the other handleSdkTokenBelreRiaResponse keys.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "" on every call.
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callAddFriendByPhoneNumber\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callCreateTicketBelreRia. It follows the same lazy caching as the other
   * branch getters.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callCreateTicketBelreRia\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callCreateTicketBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callGetAccountBelreRia.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "". With it on, one cachedValue call is made for this key,
      // and the stored CachedValue is read on every call after that, whether or not the arg-2
      // literal of callGetAccountBelreRia has been looked up.
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetAccountBelreRia\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetAccountBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callGetIceServerConfig.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetIceServerConfig\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetIceServerConfig$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callGetListHistoryCallBelreRia. Its key uses the function name, not the
   * callGetHistoryCallBelreRia call name.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      // The function segment here is fun-callGetListHistoryCallBelreRia, so an update addressed
      // with the shorter callGetHistoryCallBelreRia name would not reach this cache.
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetListHistoryCallBelreRia\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callGetListHistoryChatBelreRia. Its key likewise uses the function name.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetListHistoryChatBelreRia\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callGetListSurvey.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetListSurvey\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetListSurvey$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Argument 1 branch literal for callGetXMPPAccountFromPhoneNumber. It pairs with the arg-0
   * getter at 783.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetXMPPAccountFromPhoneNumber\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callGetXmppAccountByPhoneAndClientId.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callGetXmppAccountByPhoneAndClientId\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callMissingCall.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callMissingCall\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callMissingCall$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callSendFileImageOrVideoMultiFile. It is cached apart from that function's
   * loop literals.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "". Meanwhile the loop literals of the same function keep
      // their own defaults, "media/type" and "file_upload".
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callSendFileImageOrVideoMultiFile\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callSendFileRecord.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callSendFileRecord\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecord$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callSendFileRecordNew. It is cached apart from the form-data part names of
   * the same function.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callSendFileRecordNew\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callSendFileRecordNew$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callTracking.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callTracking\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callTracking$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callWakeupXMPPAccount.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callWakeupXMPPAccount\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccount$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for callWakeupXMPPAccountForChat.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-callWakeupXMPPAccountForChat\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for the first jalviVo site.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-jalviVo\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal for the jalviVo_1 site. Its key ends in fun-jalviVo-1.
   */
  fun `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      // With the flag off, this returns "", as the jalviVo branch getter does. With the flag on,
      // each of the two reads its own CachedValue.
      return `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`
    if (state == null) {
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$arg-1\$call-invoke\$fun-\$anonymous\$\$arg-5\$call-handleSdkTokenBelreRiaResponse\$fun-onSuccess\$class-\$no-name-provided\$\$arg-0\$call-\$init\$\$val-callChatAPIWorker\$fun-jalviVo-1\$class-BelreRiaApiManager",
        `String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager`
      )
      `State$String$branch$when$arg_1$call_invoke$fun_$anonymous$$arg_5$call_handleSdkTokenBelreRiaResponse$fun_onSuccess$class_$no_name_provided$$arg_0$call_$init$$val_callChatAPIWorker$fun_jalviVo_1$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal of the when in getDomainApi. It is separate from the getString argument of the
   * same function at 423.
   */
  fun `String$branch$when$fun_getDomainApi$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$fun_getDomainApi$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$fun_getDomainApi$class_BelreRiaApiManager`
    if (state == null) {
      // This is the shortest key shape here: String\$branch\$when followed only by the function
      // and class segments.
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$fun-getDomainApi\$class-BelreRiaApiManager",
        `String$branch$when$fun_getDomainApi$class_BelreRiaApiManager`
      )
      // Filling this cache leaves the getDomainApi getString cache null until its own getter runs
      // with the flag on.
      `State$String$branch$when$fun_getDomainApi$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal of the when in getSdkTokenApi. It is separate from the getString argument at
   * 438.
   */
  fun `String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager`
    if (state == null) {
      // The key matches the getDomainApi branch key except for fun-getSdkTokenApi.
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$fun-getSdkTokenApi\$class-BelreRiaApiManager",
        `String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager`
      )
      `State$String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager` = state
    }
    return state.getValue()
  }

  /**
   * Branch literal of the when for newAppToken in functionRetrySdk. It pairs with the getString
   * getter at 453.
   */
  fun `String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`(): String {
    if (!FeatureFlags.isEnabled()) {
      return `String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`
    }
    var state = `State$String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`
    if (state == null) {
      // The key has no getString segments, which keeps it apart from the newAppToken getString
      // key, though both carry val-newAppToken and fun-\$anonymous\$\$.
      state = FeatureFlags.cachedValue(
        "String\$branch\$when\$val-newAppToken\$fun-\$anonymous\$\$val-functionRetrySdk\$fun-callGetSdkToken\$class-BelreRiaApiManager",
        `String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`
      )
      `State$String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager` = state
    }
    // Like every getter in this object, this reads through the private getValue extension at the
    // end, which returns the CachedValue's value property.
    return state.getValue()
  }
}

// The holders above read a CachedValue the way Java does.
private fun <T> CachedValue<T>.getValue(): T = value
