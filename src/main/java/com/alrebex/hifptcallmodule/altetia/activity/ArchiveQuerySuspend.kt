/*
 * Wraps a MamManager and fixed query arguments in a suspend callable that returns queryArchive's
 * result for those arguments.
 */
package com.alrebex.hifptcallmodule.altetia.activity

import kotlinx.coroutines.CoroutineScope
import org.jivesoftware.smackx.mam.MamManager

class ArchiveQuerySuspend(
    private val manager: MamManager,
    private val args: MamManager.MamQueryArgs
) {
    public suspend operator fun invoke(scope: CoroutineScope): MamManager.MamQuery? =
        manager.queryArchive(args)
}
