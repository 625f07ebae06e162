/*
 * Installs an APK from the file path in the "fileName" extra through a PackageInstaller session.
 * onCreate checks that the path is an existing file, install() copies the file's bytes into a new
 * session and commits it with an IntentSender built for ACTION_INSTALL in this package. The
 * installer's status then comes back as an intent that onNewIntent handles, launching the system
 * confirmation screen when user action is pending. Any failure shows a toast, logs the path and
 * finishes the activity.
 */
package com.vector.update_app

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.ToastUtils
import java.io.File
import java.io.InputStream

class InstallActivity : AppCompatActivity() {

    private val ACTION_INSTALL = "cc.xiaobaicz.work.INSTALL_APK"

    private lateinit var fileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Concatenating with "" turns a missing extra into the text "null", so the file check
        // fails instead of throwing.
        fileName = "" + intent.getStringExtra("fileName")
        val file = File(fileName)
        if (file.exists() && file.isFile) {
            install()
        } else {
            ToastUtils.show(
                this,
                true,
                "安装包路径错误"
            )
            LogUtil.e("InstallActivity","安裝包不合法$fileName")
            finish()
        }
    }

    private fun install() {
        val packageInstaller = packageManager.packageInstaller
        // createSession returns an id that openSession turns into a writable session.
        val session = packageInstaller.openSession(
            packageInstaller.createSession(
                PackageInstaller.SessionParams(
                    PackageInstaller.SessionParams.MODE_FULL_INSTALL
                )
            )
        )
        // use closes the session after either commit or abandon.
        session.use {
            try {
                writeAssetsApk2Session(session, fileName)
                // The output stream is already closed here, and the result arrives later through
                // the IntentSender, not from this call.
                session.commit(createIntentSender())
            } catch (e: Exception) {
                session.abandon()
                ToastUtils.show(
                    this,
                    true,
                    "安装失败"
                )
                LogUtil.e("InstallActivity", "安装失败$fileName")
                finish()
            }
        }
    }

    private fun createIntentSender(): IntentSender {
        val intent = Intent(ACTION_INSTALL).setPackage(packageName)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            0
        )
        return pendingIntent.intentSender
    }

    private fun writeAssetsApk2Session(
        session: PackageInstaller.Session,
        apkAssertName: String
    ) {
        val inputStream: InputStream
        try {
            // Finishes before rethrowing, so install() also abandons the session and reports
            // failure.
            inputStream = File(apkAssertName).inputStream()
        } catch (e: Exception) {
            finish()
            throw e
        }

        try {
            inputStream.use { input ->
                session.openWrite("apk", 0, -1).use { output ->
                    output.write(input.readBytes())
                }
            }
        } catch (e: Exception) {
            finish()
            throw e
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) return
        if (intent.action != ACTION_INSTALL) return

        intent.extras?.let { extras ->
            val status = extras.getInt(PackageInstaller.EXTRA_STATUS)
            when (status) {
                PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                    // Returns without action if the confirmation intent is absent or resolves to
                    // no activity.
                    val confirmIntent = extras.get(Intent.EXTRA_INTENT) as? Intent ?: return
                    val target = confirmIntent.resolveActivity(packageManager) ?: return
                    // Only a confirmation activity in another package is started.
                    if (target.packageName == packageName) return
                    // Clears every URI grant flag so the started activity gets no URI access from
                    // this app.
                    confirmIntent.flags = confirmIntent.flags and (
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                        ).inv()
                    startActivity(confirmIntent)
                }
                PackageInstaller.STATUS_SUCCESS -> {

                }
                else -> {
                    extras.getString(PackageInstaller.EXTRA_STATUS_MESSAGE)
                }

            }
        }
    }
}
