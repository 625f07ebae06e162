/*
 * Routes a tapped push notification or deep-link intent to a chat screen, and finishes itself on
 * every branch. onCreate and onNewIntent both funnel into entry(). entry() reads the partner id
 * from the push custom-content JSON or, when that is empty, from the intent extras, and builds the
 * Bundle for ChatActivity. It then sends match-flow users back to the launch screen, sends an
 * empty target to MainActivity, or logs in to IM first when needed. Only after that does
 * startChatActivity open the chat.
 */
package com.belnetec.underthemoon.logic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.common.UserManager;
import com.belnetec.common.base.BaseLiveActivity;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imlib.IMManager;
import com.belnetec.underthemoon.logic.im.message.ChatActivity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatEntryActivity extends BaseLiveActivity<ViewDataBinding, Week8ViewModel> {

    /**
     * Conversation partner id filled in by entry(). A null or empty value routes to MainActivity
     * instead of the chat.
     */
    private String targetId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewDataBinding();
        entry();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // entry() reads getIntent(), so the new intent must be stored first or the old
        // notification would be handled again.
        setIntent(intent);
        entry();
    }

    private void entry() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        Bundle extras = intent.getExtras();
        Bundle bundle = new Bundle();

        boolean isOk = false;
        AppAccount account = null;
        // Extras are only looked at when the intent carries a data URI. An intent with extras but
        // no data leaves isOk false, and the activity just finishes.
        if (data != null) {
            List<String> p = data.getPathSegments();
            String host = data.getHost();
            String authority = data.getAuthority();
            String scheme = data.getScheme();
            String path = data.getPath();
            String query = data.getQuery();
            int port = data.getPort();
            // Push custom content takes priority; the extras branch runs only when this content is
            // empty.
            String content = XGPushManager.getCustomContentFromIntent(this, intent);
            if (!TextUtils.isEmpty(content)) {
                Map<String,Object> map = GsonUtils.changeGsonToMap(content);
                // The userId value is turned into text with String.valueOf, so its string form
                // depends on the type the JSON map holds for it.
                if (map != null && map.containsKey("userId")) {
                    targetId = String.valueOf(map.get("userId"));
                    isOk = true;
                    account = new AppAccount();
                    account.setUserId(userId);
                    bundle.putString("targetId", targetId);
                }
            }else{
                if(extras != null) {
                    // The "data" extra may be missing, leaving account null; startChatActivity
                    // accepts either case.
                    account = (AppAccount) extras.getSerializable("data");
                    targetId = extras.getString("targetId");
                    // conversation_type falls back to 1 when the extra is absent.
                    int conversationType = extras.getInt("conversation_type", 1);
                    String nikeName = extras.getString("nikeName");
                    bundle.putString("targetId",targetId);
                    bundle.putInt("conversation_type",conversationType);
                    bundle.putString("nikeName",nikeName);
                    isOk = true;
                }
            }
        }

        if (isOk) {
            // Users that UserUtil routes to the match screen never reach chat here. If AppManager
            // tracks no activity, LaunchEntryActivity is started so the app is not left with
            // nothing on screen.
            if (UserUtil.isStartMatchActivity(viewModel.getSelfInfo())) {
                if(AppManager.getInstance().getActivityStack().size() == 0) {
                    ActivityWrap.Companion.startActivity(this, LaunchEntryActivity.class);
                }
                finish();
            }else if(TextUtils.isEmpty(targetId)){
                ActivityWrap.Companion.startActivity(this, MainActivity.class);
                finish();
            }else{
                // Any status other than 1 runs UserManager.loginIm with the stored IM credentials
                // first, and the chat opens only from its success callback.
                if(IMManager.getInstance().getLoginStatus() != 1){
                    // Copied into an effectively final local so the anonymous observer can capture
                    // it.
                    AppAccount finalAppAccount = account;
                    UserManager.loginIm(viewModel.getSelfInfo().getImUserId(), viewModel.getSelfInfo().getImToken(), getLifecycleModel(), new HttpRxObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if(viewModel != null){
                                // After a fresh IM login, the push token saved in preferences
                                // (empty string if none) is reported again before the chat opens.
                                String pushToken = SpUtils.getPreferences().getString("pushToken", "");
                                viewModel.reportPushToken(pushToken, false);
                            }
                            startChatActivity(finalAppAccount, bundle);
                            finish();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // A failed IM login falls back to the launch screen instead of opening
                            // chat.
                            ActivityWrap.Companion.startActivity(ChatEntryActivity.this, LaunchEntryActivity.class);
                            finish();
                        }
                    });
                }else{
                    startChatActivity(account, bundle);
                    finish();
                }
            }
        }else {
            finish();
        }

    }

    /**
     * Opens ChatActivity with the prepared bundle. The number of activities AppManager tracks
     * decides how it is started; both the account and no-account branches make the same launch
     * calls.
     */
    private void startChatActivity(AppAccount account, Bundle bundle) {
        int size = AppManager.getInstance().getActivityStack().size();

        if (account != null) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtras(bundle);

            List<Intent> intentList = new ArrayList<>();
            // With at most one tracked activity, TaskStackBuilder adds the parent activities
            // declared for ChatActivity ahead of it, so Back lands inside the app instead of
            // leaving it.
            if (size <= 1) {
                intentList.add(new Intent(this, MainActivity.class));
                intentList.add(intent);
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(intent)
                        .startActivities();
            }else{
                ActivityOptionsCompat.makeSceneTransitionAnimation(this);
                // Other screens are already open, so the chat is simply pushed on top of them.
                ActivityWrap.Companion.startActivity(this, ChatActivity.class, bundle);
            }
        }else{
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtras(bundle);

            List<Intent> intentList = new ArrayList<>();
            if (size <= 1) {
                intentList.add(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("xs://week8:8080/main")));
                intentList.add(intent);
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(intent)
                        .startActivities();
            }else{
                ActivityOptionsCompat.makeSceneTransitionAnimation(this);
                ActivityWrap.Companion.startActivity(this, ChatActivity.class, bundle);
            }
        }
    }
}
