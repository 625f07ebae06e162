/*
 * Sets up the whole app once per process before any screen runs. The companion's init block sets
 * the default refresh header and footer builders when the class is first loaded. attachBaseContext
 * applies the saved app language. onCreate then registers the database DAO classes, hooks the
 * picture library to this class, runs the network, socket, IM and config setup in order, and sets
 * logging and notifications. The class also acts as the picture library's IApp, handing it the app
 * context and a selector engine on demand.
 */
package com.belnetec.underthemoon

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.belnetec.db.greendao.gen.AUserInfoDao
import com.belnetec.db.greendao.gen.AppAccountDao
import com.belnetec.db.greendao.gen.AppConfigContainerDao
import com.belnetec.db.greendao.gen.CertificationInfoDao
import com.belnetec.db.greendao.gen.ConfigInfoDao
import com.belnetec.db.greendao.gen.EmojiContainerDao
import com.belnetec.db.greendao.gen.ErrorInfoDao
import com.belnetec.db.greendao.gen.GoddessCertInfoDao
import com.belnetec.db.greendao.gen.GoodsDao
import com.belnetec.db.greendao.gen.IMConversationDao
import com.belnetec.db.greendao.gen.IMGroupDao
import com.belnetec.db.greendao.gen.IMGroupUserDao
import com.belnetec.db.greendao.gen.LiveChatMsgDao
import com.belnetec.db.greendao.gen.RecommendOneKeyLikeDataDao
import com.belnetec.db.greendao.gen.SearchHistoryDao
import com.belnetec.db.greendao.gen.SystemAnnouncementDao
import com.belnetec.db.greendao.gen.UnReadDao
import com.belnetec.db.greendao.gen.UserAssociationDao
import com.belnetec.db.greendao.gen.UserExtraDao
import com.belnetec.db.greendao.gen.UserResourceDao
import com.belnetec.db.greendao.gen.UserSettingsDao
import com.belnetec.db.greendao.gen.WalletDao
import com.belnetec.db.util.GreenDaoManager
import com.belnetec.devpkg.app.ResourceWrap
import com.belnetec.devpkg.utils.AppUtils
import com.belnetec.devpkg.utils.LogUtil
import com.belnetec.devpkg.utils.language.LanguageManager
import com.belnetec.picture.lib.PictureSelectorEngineImpl
import com.belnetec.underthemoon.logic.im.notification.YoJiNotificationUtil
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.weishu.reflection.Reflection
import org.greenrobot.greendao.AbstractDao

class Week8Application : Application(), IApp {
    companion object {
        private const val TAG = "Week8Application"

        /**
         * Shared, mutable list visible from Java as a static field; it starts empty and nothing in
         * this class adds to it.
         */
        @JvmField
        var livenessList: MutableList<LivenessTypeEnum> = ArrayList()

        /**
         * Computed on every read from AppUtils.getApp() rather than cached, so it follows whatever
         * application AppUtils holds.
         */
        @JvmStatic
        val context: Context
            get() = AppUtils.getApp()


        //全局设置刷新标题等样式。
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout? ->
                val header = MaterialHeader(context)
                // Every new refresh layout that has no header of its own gets a MaterialHeader
                // tinted with the link text colour.
                header.setColorSchemeColors(
                    ResourceWrap.getColor(context, R.color.text_color_link)
                )
                header
            }
            // Footers come from FalsifyFooter for every refresh layout that lacks one.
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context?, layout: RefreshLayout? ->
                FalsifyFooter(context)
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so the base context is attached first; the language comes from
        // LanguageManager's stored app setting.
        LanguageManager.attachBaseContext(base, LanguageManager.getAppLanguage(base))
        Reflection.unseal(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the stored language after a configuration change, using the companion's
        // application context rather than newConfig.
        LanguageManager.attachBaseContext(context, LanguageManager.getAppLanguage(context))
    }

    override fun onCreate() {
        super.onCreate()
        // DAO classes handed to GreenDaoManager in one list; any table DAO used elsewhere has to
        // be listed here.
        val daoList: MutableList<Class<out AbstractDao<*, *>?>> =
            ArrayList<Class<out AbstractDao<*, *>?>>()
        daoList.add(AppAccountDao::class.java)
        daoList.add(LiveChatMsgDao::class.java)
        daoList.add(IMGroupDao::class.java)
        daoList.add(IMGroupUserDao::class.java)
        daoList.add(IMConversationDao::class.java)
        daoList.add(UserSettingsDao::class.java)
        daoList.add(SearchHistoryDao::class.java)
        daoList.add(ErrorInfoDao::class.java)
        daoList.add(ConfigInfoDao::class.java)
        daoList.add(SystemAnnouncementDao::class.java)
        daoList.add(EmojiContainerDao::class.java)
        daoList.add(WalletDao::class.java)
        daoList.add(CertificationInfoDao::class.java)
        daoList.add(GoddessCertInfoDao::class.java)
        daoList.add(AppConfigContainerDao::class.java)
        daoList.add(AUserInfoDao::class.java)
        daoList.add(UnReadDao::class.java)
        daoList.add(GoodsDao::class.java)
        daoList.add(RecommendOneKeyLikeDataDao::class.java)
        daoList.add(UserResourceDao::class.java)
        daoList.add(UserExtraDao::class.java)
        daoList.add(UserAssociationDao::class.java)

        GreenDaoManager.getInstance().init(this, daoList)

        // Registers this object as the picture library's IApp, so the library later calls
        // getAppContext and getPictureSelectorEngine below.
        PictureAppMaster.getInstance().setApp(this)


        //初始化Retrofit。
        AppInitManager.initRetrofit(this)

        //初始化socket。
        AppInitManager.initWebSocket(this)

        //初始化IM
        AppInitManager.initIm(this)

        AppInitManager.initAppConfig(this)
        // Tag and level are set after the init calls above, so any LogUtil output during those
        // calls uses LogUtil's earlier settings.
        LogUtil.setTag("moon_app")
        LogUtil.setLevel(Log.WARN)
        AppInitManager.registerActivityLifecycleCallbacks(this)

        YoJiNotificationUtil.getInstance().init(this)
    }


    override fun getAppContext(): Context {
        return AppUtils.getApp()
    }

    /**
     * Builds a new engine on each call; no instance is kept.
     */
    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return PictureSelectorEngineImpl()
    }

}
