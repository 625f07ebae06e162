/*
 * Wraps one V2TIM SDK message for the chat UI and derives from it a display type, a summary line,
 * push title and text, user type, a millisecond timestamp and media details. getMsgType folds the
 * SDK element type, a local status override and the parsed custom payload into one ImMessageType
 * value. getSummary switches on that value to build a plain, coloured or clickable CharSequence,
 * and getPushContent reuses getSummary when the offline push info has no description. Nearly every
 * accessor checks realMessage for null and returns a fixed default, so an instance built from null
 * still answers most calls.
 */
package com.belnetec.imlib.entity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.AppAccountDao;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.imlib.CustomizeConvert;
import com.belnetec.imlib.listener.OnTextLinkClickListener;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImMessage implements Serializable {

    private static final long serialVersionUID = -1803242211232983897L;

    /**
     * Cached result of getMsgType; setMessage resets it to NONE, and it keeps its previous value
     * when the computed type matches no case.
     */
    private int msgType = ImMessageType.IM_ELEM_TYPE_NONE;
    private V2TIMMessage realMessage;
    /**
     * Local status override; 0 means unset, so getStatus falls back to the SDK message's own
     * status.
     */
    private int status = 0;
    /**
     * Display time label that is only stored and returned here; callers decide its text.
     */
    private String showTime;

    public ImMessage(V2TIMMessage realMessage) {
        setMessage(realMessage);
    }

    public String getConversationId(){
        return "";
    }

    public <T> CustomMsg<T> getCustomMsg(TypeToken<CustomMsg<T>> token) {
        return CustomMsg.getCustomMsg(getCustomData(), token);
    }

    /**
     * Resetting msgType drops the type cached for the previous message, which getMsgType would
     * otherwise still return for an unmatched type.
     */
    public void setMessage(V2TIMMessage realMessage) {
        this.realMessage = realMessage;
        msgType = ImMessageType.IM_ELEM_TYPE_NONE;
    }

    public int getMsgType() {

        if (realMessage != null) {
            int status = getStatus();
            int dataType = realMessage.getElemType();
            // 6: 已撤回的消息
            if (status == 6) {
                dataType = ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS;
            } else {
                // Custom payloads are parsed: system_msg uses the converted message key when it is
                // non-negative and the payload's adapter type otherwise, the other named types map
                // to fixed constants, and a payload that yields no CustomMsg stays CUSTOM.
                if (dataType == ImMessageType.IM_ELEM_TYPE_CUSTOM) {
                    CustomMsg<Object> objectCustomMsg = getCustomMsg(null);
                    if (objectCustomMsg == null) {
                        dataType = ImMessageType.IM_ELEM_TYPE_CUSTOM;
                    } else if (TextUtils.equals(objectCustomMsg.getType(), "system_msg")) {
                        int messageKey = CustomizeConvert.covert(objectCustomMsg.getMessageKey());
                        if (messageKey < 0) {
                            dataType = objectCustomMsg.getAdapterType();
                        } else {
                            dataType = messageKey;
                        }
                    } else if (TextUtils.equals(objectCustomMsg.getType(), "wechat")) {
                        dataType = ImMessageType.IM_ELEM_TYPE_WECHAT_CART;
                    } else if (TextUtils.equals(objectCustomMsg.getType(), "tips_msg")) {
                        dataType = ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS;
                    } else {
                        dataType = objectCustomMsg.getAdapterType();
                    }
                }
            }
            // Only the listed types are stored: 102 maps to SYSTEM_TIPS, and any other value, such
            // as FILE (6), leaves msgType as it was.
            switch (dataType) {
                case ImMessageType.IM_ELEM_TYPE_VIDEO:
                case ImMessageType.IM_ELEM_TYPE_SYSTEM:
                    msgType = dataType;
                    break;
                case ImMessageType.IM_ELEM_TYPE_TEXT:
                    msgType = ImMessageType.IM_ELEM_TYPE_TEXT;
                    break;
                case ImMessageType.IM_ELEM_TYPE_IMAGE:
                    msgType = ImMessageType.IM_ELEM_TYPE_IMAGE;
                    break;
                case ImMessageType.IM_ELEM_TYPE_SOUND:
                    msgType = ImMessageType.IM_ELEM_TYPE_SOUND;
                    break;
                case ImMessageType.IM_ELEM_TYPE_CUSTOM:
                    msgType = ImMessageType.IM_ELEM_TYPE_CUSTOM;
                    break;
                case 102:
                    msgType = ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS;
                    break;
                case ImMessageType.IM_ELEM_TYPE_WECHAT_CART:
                case ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS:
                case ImMessageType.IM_ELEM_TYPE_BURN_AFTER_READING:
                    msgType = dataType;
                    break;
            }
        }
        return msgType;
    }

    public boolean isGroupMessage(){
        checkMessage();
        return true;
    }

    /**
     * Builds the one-line preview of a message. With isRetraction, a withdrawn message (status 6)
     * yields a fixed notice that depends on who sent it and skips all other handling. Otherwise
     * the text is chosen by getMsgType and wrapped in a SpannableString, and a custom payload's
     * jump data can then add a coloured or clickable span.
     */
    public static CharSequence getSummary(final ImMessage message, boolean isRetraction, OnTextLinkClickListener onTextLinkClickListener) {
        StringBuilder summary = new StringBuilder();
        if (message == null) {
            return summary.toString();
        } else if (isRetraction) {
            if (message.getStatus() == 6) {
                if (message.isSelfSend()) {
                    summary.append("你撤回了一条消息");
                } else {
                    summary.append("对方撤回了一条消息");
                }
                return summary.toString();
            }
        }
        V2TIMMessage v2TIMMessage = message.getMessage();
        if (v2TIMMessage == null) {
            return summary.toString();
        }
        int dataType = message.getMsgType();
        CharSequence showContent = null;
        JumpData jumpData = null;
        switch (dataType) {
            case ImMessageType.IM_ELEM_TYPE_TEXT:
                summary.append(v2TIMMessage.getTextElem().getText());
                break;
            case ImMessageType.IM_ELEM_TYPE_SYSTEM:
            case ImMessageType.IM_ELEM_TYPE_SYSTEM_TIPS:
                // System text falls back in order: the text element, then the payload's message
                // when content is null, then String content, then the desc of an ImErrorElem.
                CustomMsg<Object> customMsg = message.getCustomMsg(null);
                String showText = message.getTextContent();
                if(null != customMsg){
                    Object objectContent = customMsg.getContent();
                    if(null == objectContent){
                        showText = customMsg.getMessage();
                    }else{
                        if(objectContent instanceof String){
                            showText = ((String) objectContent);
                        }else{
                            if(objectContent instanceof ImErrorElem){
                                ImErrorElem imError = (ImErrorElem) objectContent;
                                showText = imError.getDesc();
                            } else{
                                // Content of any other type goes through a JSON round trip so it
                                // can be read as ImErrorElem; if that yields null, the earlier
                                // text is kept.
                                String content = GsonUtils.toJson(objectContent);
                                ImErrorElem imError = GsonUtils.gsonToBean(content, ImErrorElem.class);
                                if(null != imError){
                                    showText = imError.getDesc();
                                }
                            }
                        }
                    }
                    jumpData = customMsg.getJumpData();
                }
                if (!TextUtils.isEmpty(showText)) {
                    summary.append(showText);
                }

                break;
            case ImMessageType.IM_ELEM_TYPE_IMAGE:
                summary.append("[图片]");
                break;
            case ImMessageType.IM_ELEM_TYPE_SOUND:
                summary.append("[语音]");
                break;
            case ImMessageType.IM_ELEM_TYPE_VIDEO:
                summary.append("[视频]");
                break;
            case ImMessageType.IM_ELEM_TYPE_BURN_AFTER_READING:
                summary.append("[阅后即焚]");
                break;
            case ImMessageType.IM_ELEM_TYPE_WECHAT_CART:
                summary.append("[微信名片]");
                // The card label is tinted over its full length, and assigning it to showContent
                // keeps the null check below from replacing it with an unstyled copy.
                SpannableString spannableString = new SpannableString(summary);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#04C379")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                showContent = spannableString;
                break;
        }
        if(null == showContent){
            showContent = new SpannableString(summary);
        }
        if(null != jumpData){
            int start = jumpData.getJumpMsgStart();
            // The payload's end index is inclusive, so one is added to get the exclusive end that
            // Spannable expects: start 2 and end 4 cover characters 2 to 4.
            int end = jumpData.getJumpMsgEnd()+1;
            final String color = jumpData.getJumpColor();
            final boolean underline = jumpData.getJumpUnderline()==1;
            final JumpData finalJumpData = jumpData;
            if(summary.length()>0){
                // An empty, negative or overlong range returns the content unstyled; with a
                // 10-character summary, jump end 9 gives end 10 and passes, while jump end 10
                // gives 11 and is rejected.
                if(end < start + 1 || start<0 || end >summary.length()){
                    return showContent;
                }
                // showContent is always a SpannableString here, so the cast holds. Without a
                // listener the range is only coloured; with one, a ClickableSpan colours it,
                // underlines it when the jump underline value is 1, and forwards clicks together
                // with the jump data.
                if(null == onTextLinkClickListener){
                    ((SpannableString)showContent).setSpan(new ForegroundColorSpan(ResourceWrap.getColor(jumpData.getJumpColor())), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    ((SpannableString)showContent).setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ResourceWrap.getColor(color));
                            ds.setUnderlineText(underline);
                        }

                        @Override
                        public void onClick(View widget) {
                            onTextLinkClickListener.onLinkClick(widget, finalJumpData);
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return showContent;
    }

    /**
     * Returns a new empty SDK message instead of null, so callers can chain calls on the result.
     */
    public V2TIMMessage getMessage(){
        if(null == realMessage){
            return new V2TIMMessage();
        }
        return realMessage;
    }

    public String getTextContent(){
        if (realMessage != null) {
            V2TIMTextElem v2TIMTextElem = realMessage.getTextElem();
            if (v2TIMTextElem != null) {
                return v2TIMTextElem.getText();
            }
        }
        return null;
    }

    /**
     * With no message, the message counts as sent by this user.
     */
    public boolean isSelfSend(){
        if (realMessage != null) {
            return realMessage.isSelf();
        }
        return true;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The title falls back from the offline push title to the nickname when the title is empty,
     * and to the target id only when the result is still null; an empty nickname is returned as it
     * is.
     */
    public String getPushTitle(){
        String showTilt = null;
        if(realMessage != null){
            V2TIMOfflinePushInfo offlinePushInfo = realMessage.getOfflinePushInfo();
            if(offlinePushInfo != null){
                showTilt = offlinePushInfo.getTitle();
            }
            if(TextUtils.isEmpty(showTilt)){
                showTilt = getNickName();
            }
        }
        if(showTilt == null){
            showTilt = getTargetId();
        }
        return showTilt;
    }

    /**
     * Uses the push description when it is non-empty, and otherwise the retraction-aware summary
     * with no link listener, so any jump range is only coloured.
     */
    public CharSequence getPushContent(){
        CharSequence showContent = null;
        if(realMessage != null){
            V2TIMOfflinePushInfo offlinePushInfo = realMessage.getOfflinePushInfo();
            if(offlinePushInfo != null){
                showContent = offlinePushInfo.getDesc();
            }
        }
        if(TextUtils.isEmpty(showContent)){
            showContent = getSummary(this, true, null);
        }
        return showContent;
    }

    public int getStatus() {
        int status = this.status;
        if(status == 0){
            if(realMessage != null){
                status = realMessage.getStatus();
            }
        }
        return status;
    }

    /**
     * Reads user_type from the cloud custom data only when the message's sender side matches self;
     * a String, an Integer or any other value is turned into an int. If nothing was found (-1),
     * the local AppAccount table is queried by the sender id for self and by the target id
     * otherwise.
     */
    public int getUserType(boolean self){
        int userType = -1;
        if(realMessage != null && isSelfSend() == self) {
            String cloudCustomData = realMessage.getCloudCustomData();
            Map map = GsonUtils.changeGsonToMap(cloudCustomData);
            if(map != null && map.containsKey("user_type")){
                Object attachType = map.get("user_type");
                if(attachType instanceof String){
                    userType = NumberUtil.parseInteger((String) attachType);
                }else if(attachType instanceof Integer){
                    userType = (int)attachType;
                }else{
                    userType = NumberUtil.parseInteger("" + attachType);
                }
            }
        }
        if(userType == -1){
            AppAccount appAccount = DataBasePresenter.getInstance().query(AppAccount.class, AppAccountDao.Properties.UserId.eq(self?getSenderUserId():getTargetId()));
            if(null != appAccount){
                userType = appAccount.getUserType();
            }
        }
        return userType;
    }
    /**
     * Takes the larger of the two sides: sender side -1 and other side 3 give 3, so isSpecialUser
     * is true when either side exceeds 2.
     */
    public int getUserType() {
        return Math.max(getUserType(true), getUserType(false));
    }

    public boolean isSpecialUser(){
        return getUserType() > 2;
    }

    public boolean isRead(){
        if(realMessage != null){
            return realMessage.isRead();
        }
        return true;
    }

    /**
     * 消息是否已被对方阅读
     */
    public boolean isPeerRead(){
        if(realMessage != null){
            return realMessage.isPeerRead();
        }
        return false;
    }

    public String getMessageId() {
        if(realMessage != null){
            return realMessage.getMsgID();
        }
        return "";
    }

    public long getMillisTimestamp() {
        long timestamp= 0;
        if(realMessage != null){
            timestamp = realMessage.getTimestamp();
            // 秒级时间戳转为毫秒
            if(timestamp<9999999999L){
               timestamp = timestamp * 1000;
            }
        }
        return timestamp;
    }

    public String getSenderUserId() {
        if(realMessage != null){
            return realMessage.getSender();
        }
        return "";
    }

    public String getNickName() {
        if(realMessage != null){
            return realMessage.getNickName();
        }
        return null;
    }

    public String getFriendRemark() {
        if(realMessage != null){
            return realMessage.getFriendRemark();
        }
        return null;
    }

    public String getFaceUrl() {
        if(realMessage != null){
            return realMessage.getFaceUrl();
        }
        return null;
    }

    public String getNameCard() {
        if(realMessage != null){
            return realMessage.getNameCard();
        }
        return null;
    }

    public String getTargetId() {
        if(realMessage != null){
            // Uses the peer user ID for one-to-one messages and falls back to the group ID when
            // that ID is empty.
            return TextUtils.isEmpty(realMessage.getUserID())?realMessage.getGroupID():realMessage.getUserID();
        }
        return "";
    }

    /**
     * Requires a non-null message; returns 1 when a peer user ID is present and 2 when it is
     * empty.
     */
    public int getConversationType(){
        String targetId = realMessage.getUserID();
        if(TextUtils.isEmpty(targetId)) {
            return 2;
        }else{
            return 1;
        }
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getShowTime() {
        return showTime;
    }

    /**
     * Copies the path and duration of the sound element into a CustomVoiceMessage; returns null
     * when there is no message or no sound element.
     */
    public CustomVoiceMessage getSoundElem() {
        if(realMessage != null){
            V2TIMSoundElem soundElem = realMessage.getSoundElem();
            if(soundElem != null) {
                CustomVoiceMessage soundMessage = new CustomVoiceMessage();
                soundMessage.setUrl(soundElem.getPath());
                soundMessage.setDuration(soundElem.getDuration());
                return soundMessage;
            }
        }
        return null;
    }

    public String getCloudCustomData() {
        //云端扩展字段
        if (realMessage != null) {
            return realMessage.getCloudCustomData();
        }
        return "";
    }

    public void setCloudCustomData(String cloudCustomData) {
        //云端扩展字段
        if (realMessage != null) {
            realMessage.setCloudCustomData(cloudCustomData);
        }
    }

    public String getLocalCustomData() {
        //本地自定义字段
        if (realMessage != null) {
            return realMessage.getLocalCustomData();
        }
        return "";
    }

    public void setLocalCustomInt(int value) {
        //本地自定义 int 字段
        if (realMessage != null) {
            realMessage.setLocalCustomInt(value);
        }
    }

    public int getLocalCustomInt() {
        //本地自定义 int 字段
        if (realMessage != null) {
            return realMessage.getLocalCustomInt();
        }
        return 0;
    }

    /**
     * When the first image reports width 0, width and height are read as strings from the cloud
     * custom data. They replace only the first image's size, and only when positive: "720" in the
     * data and 0 from the SDK give 720 for the first entry.
     */
    public ImageElem getImageElem() {
        if(realMessage != null){
            V2TIMImageElem imageElem = realMessage.getImageElem();
            if(imageElem != null) {
                ImageElem image = new ImageElem();
                image.setOriginImageFilePath(imageElem.getPath());
                List<V2TIMImageElem.V2TIMImage> images = imageElem.getImageList();
                if(null != images && images.size() > 0){
                    List<ImageElem.IMImage> list = new ArrayList<>();
                    int height = 0;
                    int width = 0;
                    if(images.get(0).getWidth()==0){
                        Map map = GsonUtils.changeGsonToMap(realMessage.getCloudCustomData());
                        if(null != map){
                            width = NumberUtil.parseInteger((String) map.get("width"));
                            height = NumberUtil.parseInteger((String) map.get("height"));
                        }
                    }
                    for(int i=0;i<images.size();i++){
                        V2TIMImageElem.V2TIMImage v2TIMImage = images.get(i);
                        ImageElem.IMImage imImage  = new ImageElem.IMImage();
                        if(i==0){
                            imImage.setHeight(height>0?height:v2TIMImage.getHeight());
                            imImage.setWidth(width>0?width:v2TIMImage.getWidth());
                        }else{
                            imImage.setHeight(v2TIMImage.getHeight());
                            imImage.setWidth(v2TIMImage.getWidth());
                        }
                        imImage.setSize(v2TIMImage.getSize());
                        imImage.setType(v2TIMImage.getType());
                        imImage.setUrl(v2TIMImage.getUrl());
                        imImage.setUuid(v2TIMImage.getUUID());
                        list.add(imImage);
                    }
                    image.setImageList(list);
                }
                return image;
            }
        }
        return null;
    }


    /**
     * 自定义消息数据
     */
    public byte[] getCustomData() {
        // Element types other than custom return null, and getCustomMsg then receives that null.
        if (realMessage != null && realMessage.getElemType() == ImMessageType.IM_ELEM_TYPE_CUSTOM) {
            return realMessage.getCustomElem().getData();
        }
        return null;
    }

    @Override
    public String toString() {
        return "ImMessage{" +
                "showTime='" + showTime + '\'' +
                ", msgType=" + msgType +
                ", realMessage=" + realMessage +
                ", status=" + status +
                '}';
    }

    private void checkMessage(){

    }
}
