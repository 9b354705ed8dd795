package session

import report.CrashlyticsReport
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build

/**
 * Provides process details for app processes.
 */
@Suppress("DEPRECATION")
object ProcessDetailsProvider {

    /**
     * Creates ProcessDetails with the specified parameters.
     *
     * @param processName The name of the process.
     * @param pid The process identifier.
     * @param importance The process importance level.
     * @return ProcessDetails object.
     */
    fun createProcessDetails(
        processName: String,
        pid: Int,
        importance: Int
    ): CrashlyticsReport.Session.Application.Execution.ProcessDetails {
        // This always marks the process as not the default one.
        return buildProcessDetails(processName, pid, importance, false)
    }

    /**
     * Builds ProcessDetails using the builder pattern.
     *
     * @param processName The name of the process.
     * @param pid The process identifier.
     * @param importance The process importance level.
     * @param processDefault Whether this is the default process.
     * @return ProcessDetails object.
     */
    fun buildProcessDetails(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        processDefault: Boolean = false
    ): CrashlyticsReport.Session.Application.Execution.ProcessDetails {
        // pid and importance default to 0 when omitted, as in the getCurrentProcess fallback.
        return CrashlyticsReport.Session.Application.Execution.ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(processDefault)
            .build()
    }

    /**
     * Gets a list of all processes belonging to the current app.
     *
     * @param context The application context.
     * @return List of ProcessDetails for app processes.
     */
    fun getAppProcesses(context: Context): List<CrashlyticsReport.Session.Application.Execution.ProcessDetails> {
        // Only processes with this app's uid are kept. The one named like
        // applicationInfo.processName is flagged as the default process.
        val myUid = context.applicationInfo.uid
        val myProcessName = context.applicationInfo.processName
        // If there is no ActivityManager or the process list is null, the result is an empty list.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        return activityManager?.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == myUid }
            .map { process ->
                CrashlyticsReport.Session.Application.Execution.ProcessDetails.builder()
                    .setProcessName(process.processName)
                    .setPid(process.pid)
                    .setImportance(process.importance)
                    .setDefaultProcess(process.processName == myProcessName)
                    .build()
            }
    }

    /**
     * Gets the current process details for the running app.
     *
     * @param context The application context.
     * @return ProcessDetails for the current process.
     */
    fun getCurrentProcess(context: Context): CrashlyticsReport.Session.Application.Execution.ProcessDetails {
        val currentPid = android.os.Process.myPid()
        // If the current pid is not in the list, a fallback is built with importance 0,
        // defaultProcess false and a name that may be empty.
        return getAppProcesses(context)
            .firstOrNull { it.pid == currentPid }
            ?: buildProcessDetails(
                processName = getProcessName(),
                pid = currentPid
            )
    }

    /**
     * Retrieves the current process name based on the SDK verion.
     *
     * Order:
     * - SDK ≥ 33 (Tiramisu): [android.os.Process.myProcessName].
     * - SDK 28 - 32: [Application.getProcessName].
     * - SDK < 28: Empty string.
     *
     * @return The current process name, or empty sring if not supported.
     */
    fun getProcessName(): String {
        // The highest SDK check comes first because each call needs at least that API level.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                android.os.Process.myProcessName()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                Application.getProcessName() ?: ""
            }
            else -> ""
        }
    }

}
