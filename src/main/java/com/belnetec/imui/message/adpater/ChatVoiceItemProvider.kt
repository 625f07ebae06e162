/*
 * Binds and plays voice chat messages, view type 4. setContent fills the duration label and seeds
 * a five-bar wave on the sender's side. Tapping a bubble asks for storage permissions and marks
 * the message read on its first play. It then plays the audio from the download cache, or, if the
 * cache has none, gets its URL from the IM SDK, downloads it into the app's voice folder and plays
 * it when the download finishes. Both playback paths send a read receipt, animate the wave while
 * playing and call reset when playback stops, fails or completes.
 */
package com.belnetec.imui.message.adpater

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnetec.common.base.BaseLiveActivity
import com.belnetec.common.permissions.CqPermissionChecker
import com.belnetec.devpkg.callback.PermissionResultCallback
import com.belnetec.devpkg.utils.ContextUtil
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.ToastUtils
import com.belnetec.httputil.model.Progress
import com.belnetec.httputil.server.RxDownLoad
import com.belnetec.httputil.server.download.DownloadListener
import com.belnetec.imlib.entity.CustomVoiceMessage
import com.belnetec.imlib.entity.ImMessage
import com.belnetec.imui.AudioPlaybackManager
import com.belnetec.imui.R
import com.belnetec.imui.widget.VoiceWaveView
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File

/**
 * 语音消息
 */
class ChatVoiceItemProvider<T : ImMessage> : BaseChatMsgProvider<T>() {
    override val itemViewType: Int get() {
        return 4;
    }

    override val layoutId: Int get() {
        return R.layout.item_chat_voice_msg;
    }


    override fun sendReadReceiptMessage(viewHolder: BaseViewHolder?, imMessage: T?) {
        super.sendReadReceiptMessage(viewHolder, imMessage)
    }


    /**
     * A message counts as read only when its local custom integer is exactly 1, the value
     * onChildClick writes on first playback. A null message or any other value, such as 0, counts
     * as unread.
     */
    override fun isRead(imMessage: T?): Boolean {
        val localCustomInt = imMessage?.localCustomInt
        return localCustomInt != null && localCustomInt == 1
    }

    override fun setContent(baseViewHolder: BaseViewHolder, imMessage: T?) {
        val tvLeftDuration = baseViewHolder.getViewOrNull<View>(R.id.tv_left_duration)!!
        val tvRightDuration = baseViewHolder.getViewOrNull<View>(R.id.tv_right_duration)!!
        // Self-sent messages use the right-hand views and received ones the left-hand views. The
        // wave view lookup below makes the same choice.
        val tvDuration = (if (isSelfSend(imMessage))tvRightDuration else tvLeftDuration) as TextView
        // This throws if the message is null or if its sound element is not a CustomVoiceMessage.
        val soundElem = imMessage!!.soundElem as CustomVoiceMessage
        // The duration is followed by a double quote, so a duration of 12 shows as 12".
        tvDuration.text = String.format("%s\"", soundElem.duration)
        val status = imMessage.status
        val waveView =baseViewHolder.getViewOrNull<View>(if (isSelfSend(imMessage))R.id.iv_right_voice else R.id.iv_left_voice) as VoiceWaveView
        // View holders are reused across rows, so bars are seeded only when the wave is empty.
        // Seeding every time would append five more bars on each rebind.
        if (waveView.bodyWaveList.size == 0) {
            waveView.addBody(20)
            waveView.addBody(40)
            waveView.addBody(100)
            waveView.addBody(40)
            waveView.addBody(20)
        }

    }

    /**
     * Returns a wave view to its idle look: it stops the animation, drops all bars, re-adds the
     * same 20, 40, 100, 40, 20 pattern that setContent seeds, and invalidates so the view redraws.
     * The two patterns must stay the same or freshly bound rows and reset rows would look
     * different.
     */
    fun reset(voiceWaveView: VoiceWaveView) {
        voiceWaveView.stop()
        voiceWaveView.clear()
        voiceWaveView.addBody(20)
        voiceWaveView.addBody(40)
        voiceWaveView.addBody(100)
        voiceWaveView.addBody(40)
        voiceWaveView.addBody(20)
        voiceWaveView.invalidate()
    }

    /**
     * The base click handling runs first. Only taps on either bubble start playback, and only
     * after the storage read and write permissions are granted.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, imMessage: T?, position: Int) {
        super.onChildClick(helper, view, imMessage, position)
        val id = view.id
        when (id) {
            R.id.left_content, R.id.right_content -> {
                requestPermission(object : PermissionResultCallback {
                    override fun onGranted(vararg mPermissions: String) {
                        // the message must carry a voice payload
                        imMessage?.soundElem as CustomVoiceMessage
                        // The read flag is written only on the first playback, so later taps skip
                        // this block. Both the local integer checked by isRead and the cloud
                        // custom data are set to 1, and setReadStatus is called for this row.
                        if (!isRead(imMessage)) {
                            imMessage.localCustomInt = 1
                            setReadStatus(helper, imMessage)
                            imMessage.cloudCustomData = "1"
                        }
                        // The download uses the SDK message's own sound element, not the
                        // CustomVoiceMessage cast above. Its uuid is the key for the cache lookup,
                        // the download tag and the saved file name.
                        val soundElement = imMessage.message?.soundElem
                        val audioPath = RxDownLoad.getInstance().getFile(soundElement?.uuid);
                        // A null result means there is no cached file for this uuid, so the audio
                        // is fetched first. Otherwise it plays straight from the cached path.
                        if (audioPath == null) {
                            // Downloaded files go into a voice folder inside the first
                            // app-specific external files directory.
                            val voicePath = ContextCompat.getExternalFilesDirs(context, null)[0].absolutePath + "/voice"
                            // With no sound element nothing is downloaded or played, and no
                            // message is shown.
                            if (soundElement != null) {
                                soundElement.getUrl(object : V2TIMValueCallback<String> {
                                    override fun onSuccess(url: String?) {
                                        // The download is tagged and named with the same uuid that
                                        // was passed to getFile above.
                                        RxDownLoad.request(soundElement.uuid, url)
                                                .folder(voicePath)
                                                .save(true)
                                                .fileName(soundElement.uuid)
                                                .addDownloadListener(object : DownloadListener(soundElement.uuid) {
                                                    override fun onStart(progress: Progress) {
                                                        LogUtil.e("onStart")
                                                    }

                                                    override fun onProgress(progress: Progress) {
                                                        LogUtil.e("onProgress")
                                                    }

                                                    // Of the download callbacks, only a failure is shown
                                                    // to the user; the others just log.
                                                    override fun onError(progress: Progress) {
                                                        LogUtil.e("onError")
                                                        ToastUtils.show(context, true, "语音下载失败")
                                                    }

                                                    override fun onFinish(file: File, progress: Progress) {
                                                        LogUtil.e("onFinish")
                                                        val voiceWaveView =
                                                                helper.getViewOrNull<View>(
                                                                    if (isSelfSend(imMessage))R.id.iv_right_voice else R.id.iv_left_voice
                                                                )!! as VoiceWaveView
                                                        // The read receipt is sent before playback starts,
                                                        // in the same order as the cached branch below.
                                                        sendReadReceiptMessage(helper, imMessage)
                                                        // Only onStart animates the wave. Stop, error and
                                                        // completion all call reset, so the wave goes back
                                                        // to its idle bars however playback ends.
                                                        AudioPlaybackManager.getInstance().playAudio(file.absolutePath, object : AudioPlaybackManager.OnPlayingListener {
                                                            override fun onStart() {
                                                                voiceWaveView.start()
                                                            }

                                                            override fun onStop() {
                                                                reset(voiceWaveView)
                                                            }

                                                            override fun onError() {
                                                                ToastUtils.show(context, true, "文件地址出错")
                                                                reset(voiceWaveView)
                                                            }

                                                            override fun onComplete() {
                                                                reset(voiceWaveView)
                                                            }
                                                        })
                                                    }

                                                    override fun onRemove(progress: Progress) {
                                                        LogUtil.e("onRemove")
                                                    }
                                                })
                                                .start()
                                    }

                                    // If the SDK cannot supply a URL, its error message is shown
                                    // and nothing is downloaded.
                                    override fun onError(code: Int, msg: String) {
                                        ToastUtils.show(context, true, msg)
                                    }
                                });
                            }
                        } else {
                            // This cached branch takes the same steps as onFinish above, but plays
                            // the cached file's path.
                            val voiceWaveView = helper.getViewOrNull<View>(
                                if (isSelfSend(imMessage))R.id.iv_right_voice else R.id.iv_left_voice
                            )!! as VoiceWaveView
                            sendReadReceiptMessage(helper, imMessage)
                            AudioPlaybackManager.getInstance().playAudio(audioPath.absolutePath, object : AudioPlaybackManager.OnPlayingListener {
                                override fun onStart() {
                                    voiceWaveView.start()
                                }

                                override fun onStop() {
                                    reset(voiceWaveView)
                                }

                                override fun onError() {
                                    ToastUtils.show(context, true, "文件地址出错")
                                    reset(voiceWaveView)
                                }

                                override fun onComplete() {
                                    reset(voiceWaveView)
                                }
                            })
                        }
                    }

                    override fun onDenied(vararg mPermissions: String) {

                    }

                    // The settings dialog is shown only when the click context resolves to a
                    // BaseLiveActivity that is not finishing. Any other context gets no prompt.
                    override fun onShouldShowRationale(vararg mPermissions: String) {
                        val activity = ContextUtil.getActivity(context)
                        if (activity is BaseLiveActivity<*, *> && !activity.isFinishing) {
                            CqPermissionChecker.showSettingDialog(activity, *mPermissions)
                        }
                    }
                }
                        , "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            }
        }
    }
}
