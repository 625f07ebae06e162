package com.belnetec.underthemoon.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Telephony;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS inbox (registered on content://sms/) and hands the verification code of the
 * newest message to the listener; the code is the first run of 4 to 6 digits. The phone number,
 * the one the code is sent to, is kept but filters nothing: a code message need not mention it,
 * and it is not the message's sender.
 */
public class PhoneCodeObserver extends ContentObserver {

    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)(\\d{4,6})(?!\\d)");

    private final Context mContext;
    private final String mPhone;
    private final SmsListener mSmsListener;
    /** Id of the last message handled, so one message gives one callback. */
    private long mLastId = -1;

    public PhoneCodeObserver(Context context, Handler handler, SmsListener smsListener) {
        this(context, handler, null, smsListener);
    }

    public PhoneCodeObserver(Context context, Handler handler, String phone, SmsListener smsListener) {
        super(handler);
        mContext = context;
        mPhone = phone;
        mSmsListener = smsListener;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // The provider reports each message twice (raw then inbox); only the inbox one is read.
        if (uri != null && uri.toString().equals("content://sms/raw")) {
            return;
        }
        if (mContext == null || mSmsListener == null) {
            return;
        }
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(Uri.parse("content://sms/inbox"),
                    new String[]{Telephony.Sms._ID, Telephony.Sms.ADDRESS, Telephony.Sms.BODY},
                    null, null, Telephony.Sms.DATE + " desc");
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String body = cursor.getString(2);
                if (id == mLastId || TextUtils.isEmpty(body)) {
                    return;
                }
                mLastId = id;
                Matcher matcher = CODE_PATTERN.matcher(body);
                if (matcher.find()) {
                    mSmsListener.onResult(matcher.group(1));
                }
            }
        } catch (SecurityException e) {
            // No READ_SMS permission: the code is typed by hand.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Receives the code found in a new SMS.
     */
    public interface SmsListener {
        void onResult(String code);
    }
}
