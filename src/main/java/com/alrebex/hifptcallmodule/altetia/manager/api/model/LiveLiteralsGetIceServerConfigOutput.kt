/*
 * Holds two Int values and three String values, each paired with a nullable State field and read
 * through a getter of the same name. With live literals disabled, every getter returns its private
 * var. With them enabled, a getter creates and caches a State under a string key built from the
 * field name, then returns that State's value. The String getters follow the same steps as the Int
 * ones, only typed as State<String>.
 */
@file:OptIn(InternalComposeApi::class)

package com.alrebex.hifptcallmodule.altetia.manager.api.model

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

internal object `LiveLiterals$GetIceServerConfigOutputKt` {
  private var `Int$class-GetIceServerConfigOutput`: Int = 8
  private var `State$Int$class-GetIceServerConfigOutput`: State<Int>? = null
  /**
   * Each String seed pairs with a State<String> field, and the getter's return type follows the
   * field type, so changing one means changing both.
   */
  private var `String$param-username$class-IceServerConfig`: String = ""
  private var `State$String$param-username$class-IceServerConfig`: State<String>? = null
  private var `String$param-credential$class-IceServerConfig`: String = ""
  private var `State$String$param-credential$class-IceServerConfig`: State<String>? = null
  private var `String$param-type$class-IceServerConfig`: String = ""
  private var `State$String$param-type$class-IceServerConfig`: State<String>? = null
  private var `Int$class-IceServerConfig`: Int = 8
  private var `State$Int$class-IceServerConfig`: State<Int>? = null

  fun `Int$class-GetIceServerConfigOutput`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-GetIceServerConfigOutput`
    }
    var state = `State$Int$class-GetIceServerConfigOutput`
    if (state == null) {
      state = liveLiteral("Int\$class-GetIceServerConfigOutput", `Int$class-GetIceServerConfigOutput`)
      `State$Int$class-GetIceServerConfigOutput` = state
    }
    return state.value
  }

  fun `Int$class-IceServerConfig`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class-IceServerConfig`
    }
    var state = `State$Int$class-IceServerConfig`
    if (state == null) {
      state = liveLiteral("Int\$class-IceServerConfig", `Int$class-IceServerConfig`)
      `State$Int$class-IceServerConfig` = state
    }
    return state.value
  }

  fun `String$param-credential$class-IceServerConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-credential$class-IceServerConfig`
    }
    var state = `State$String$param-credential$class-IceServerConfig`
    if (state == null) {
      // The key includes both the param and class parts, each \$ a literal dollar sign. This keeps
      // the three String keys distinct from one another and from the Int keys.
      state = liveLiteral("String\$param-credential\$class-IceServerConfig", `String$param-credential$class-IceServerConfig`)
      `State$String$param-credential$class-IceServerConfig` = state
    }
    return state.value
  }

  /**
   * Same steps as the credential getter: the first enabled call seeds the State from the private
   * var and stores it. Changes to the var after that are not seen while live literals stay
   * enabled.
   */
  fun `String$param-type$class-IceServerConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-type$class-IceServerConfig`
    }
    var state = `State$String$param-type$class-IceServerConfig`
    if (state == null) {
      state = liveLiteral("String\$param-type\$class-IceServerConfig", `String$param-type$class-IceServerConfig`)
      `State$String$param-type$class-IceServerConfig` = state
    }
    return state.value
  }

  fun `String$param-username$class-IceServerConfig`(): String {
    if (!isLiveLiteralsEnabled) {
      return `String$param-username$class-IceServerConfig`
    }
    var state = `State$String$param-username$class-IceServerConfig`
    if (state == null) {
      state = liveLiteral("String\$param-username\$class-IceServerConfig", `String$param-username$class-IceServerConfig`)
      `State$String$param-username$class-IceServerConfig` = state
    }
    return state.value
  }
}
