/*
 * Groups API-level checks and a runtime-permission check that callers use to choose
 * version-dependent paths. Every version check except isEqualAndroidQ means this level or above,
 * so on API 31 isAndroidS through isAndroidN are all true while isTIRAMISU is false.
 */
package brite.pandoraBox.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

object Utils {

    fun isAndroidN(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    fun isAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
    fun isAndroidP(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    fun isAndroidO(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
    /**
     * Exact match: true only on API 29 and false on 30 and later, unlike isAndroidQ.
     */
    fun isEqualAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }

    fun isAndroidS(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    fun isAndroidR(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    fun isTIRAMISU(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * all returns true for an empty collection and stops at the first permission not granted.
     */
    fun allPermissionsGranted(permission: Collection<String>, context: Context) : Boolean{
        return permission.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
