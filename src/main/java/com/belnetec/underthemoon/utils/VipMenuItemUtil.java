/*
 * Builds the VIP menu list from JSON and fills each description's format placeholder with an
 * unlock value from the app config held by ProfileManager. A null parse result is returned
 * unchanged. For mode 1, when FlavorUtil's check passes, the first item of type -1 is removed
 * before the descriptions are formatted.
 */
package com.belnetec.underthemoon.utils;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class VipMenuItemUtil {

    public static List<MenuItem> getVipMenuItems(String vipJson, int mode){
        List<MenuItem> menuItems = (List<MenuItem>) GsonUtils.gsonToBean(vipJson, new TypeToken<List<MenuItem>>() {}.getType());
        // A null list from GsonUtils is returned as it is, before any config lookup.
        if(menuItems == null) return menuItems;
        if(FlavorUtil.isOppoOpen("xiaomi")){
            if(mode == 1){
                // Breaking right after the removal means only the first item of type -1 is
                // removed, and no index shift affects the loop.
                for(int i = 0; i < menuItems.size(); i++){
                    MenuItem menuItem = menuItems.get(i);
                    if(menuItem.getType() == -1){
                        menuItems.remove(menuItem);
                        break;
                    }
                }
            }
        }
        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
        // Item types -1 and -3 use the man unlock value and type 2 uses the woman unlock value.
        // For example, "Unlock for %s" with value "30" becomes "Unlock for 30". Any failure in the
        // config chain or in the format keeps the original description.
        for (MenuItem menuItem : menuItems) {
            int itemType = menuItem.getItemType();
            if(itemType == -1){
                String description = menuItem.getQuickDescription();
                try {
                    String value = appConfigContainer.getAppConfig().getUnlock().getManVipUnlock().getValue();
                    description = String.format(menuItem.getQuickDescription(), value);
                }catch (Exception e){
                    e.printStackTrace();
                }
                menuItem.setQuickDescription(description);
            }else if(itemType == -3){
                String description = menuItem.getQuickDescription();
                try {
                    String value = appConfigContainer.getAppConfig().getUnlock().getManVipUnlock().getValue();
                    description = String.format(menuItem.getQuickDescription(), value);
                }catch (Exception e){
                    e.printStackTrace();
                }
                menuItem.setQuickDescription(description);
            }else if(itemType == 2){
                String description = menuItem.getQuickDescription();
                try {
                    String value = appConfigContainer.getAppConfig().getUnlock().getWomanVipUnlock().getValue();
                    description = String.format(menuItem.getQuickDescription(), value);
                }catch (Exception e){
                    e.printStackTrace();
                }
                menuItem.setQuickDescription(description);
            }
        }

        return menuItems;
    }
}
