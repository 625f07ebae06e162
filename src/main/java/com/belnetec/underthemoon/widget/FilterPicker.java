/*
 * Builds wheel pickers for age, city, profession, height/weight and year-month, and passes each
 * confirmed choice to a registered listener. The constructor reads the Builder flags and creates
 * the age, city and height/weight pickers at once. The profession and time pickers exist only
 * after their create methods are called. Every options picker shares one custom layout whose
 * submit button calls returnData and then dismiss. That fires the library's select callback, which
 * maps wheel indices back to entries of the backing lists. The show and select methods turn a
 * stored string into a wheel index before showing. City data is parsed from an assets JSON file on
 * an IO thread and attached to the city picker on the main thread.
 */
package com.belnetec.underthemoon.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.JsonBean;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.callback.SimpleCallback;
import com.belnetec.devpkg.utils.AppManager;
import com.belnetec.devpkg.utils.AssetsUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.logic.main.MainActivity;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * Listener fields are read only when a callback fires, so they can be set after construction and
 * before the user confirms a choice.
 */
public class FilterPicker {
    /**
     * Lower bound of the age list. MAX_AGE is the default upper bound, and it also replaces any
     * requested maximum outside 0 to 100.
     */
    public static final int MIN_AGE = 18;//年龄范围18-70岁
    public static final int MAX_AGE = 70;
    /**
     * Passing this value as height or weight to selectHeightWeight marks that dimension as absent,
     * which selects a single-dimension picker.
     */
    public static final String EMPTY = "0";

    /**
     * Kept after construction so showCity can reach builder.context when it hides the soft
     * keyboard.
     */
    private Builder builder;
    private OnSelectListener onSelectListener;
    private OnProfessionSelectListener onProfessionSelectListener;
    private OnHeightWeightSelectListener onHeightWeightSelectListener;
    private OnTimeSelectListener onTimeSelectListener;
    private TimePickerView timePickerView;
    private OptionsPickerView professionOptions;//职业
    private OptionsPickerView heightWeightOptions;//身高和体重
    private OptionsPickerView heightOptions;//身高
    private OptionsPickerView weightOptions;//体重
    private OptionsPickerView cityOptions;//城市
    private OptionsPickerView<PickerViewData> ageOptions;//年龄
    /**
     * Holds ages from MIN_AGE up to the chosen maximum, so index i holds age MIN_AGE + i. The
     * position field of each entry carries the numeric age.
     */
    private List<PickerViewData> ageList;
    /**
     * Stays null until the asset parse delivers. createCityOptionsPickerView uses that null to
     * decide whether to start a parse.
     */
    private List<JsonBean> cityList;

    /**
     * Index-aligned with cityList: entry i lists the city names of province i. initJsonData clears
     * and refills this list in place rather than replacing it.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//城市--区级
    private List<IPickerViewData> mProfessionList;
    /**
     * Labels such as "150cm" and "30kg", filled by createHeightWeightPickerView. The indices
     * reported by the height/weight callbacks point into these lists.
     */
    private ArrayList<String> heightData = new ArrayList<>();
    private ArrayList<String> weightData = new ArrayList<>();

    /**
     * Each picker is built only when its Builder flag asks for it. Pickers that are not built stay
     * null, and their show and select methods do nothing.
     */
    private FilterPicker(Builder builder) {
        this.builder = builder;
        if (builder.showCity) {
            createCityOptionsPickerView(builder.context, builder.showNear);
        }
        if (builder.showAge) {
            createAgeOptionsPickerView(builder.context, builder.maxAge);
        }

        // The Builder default of -1 skips height/weight. A value of 0 builds one combined
        // two-wheel picker, and any other non-negative value builds separate height and weight
        // pickers.
        if (builder.showHeightWeight >= 0) {
            createHeightWeightPickerView(builder.context, builder.showHeightWeight);
        }
    }

    /**
     * Rebuilds ageList and the picker from scratch. For example, maxAge 30 gives 13 entries (18 to
     * 30). Maxima of 150 or -5 fall back to 70, which gives 53 entries. A maximum from 0 to 17
     * gives an empty list.
     */
    public void createAgeOptionsPickerView(Context context, int maxAge) {
        if (maxAge < 0 || maxAge > 100) {
            maxAge = MAX_AGE;
        }
        ageList = new ArrayList<>();
        // The bound maxAge + 1 makes the maximum age itself part of the list.
        for (int i = MIN_AGE; i < maxAge + 1; i++) {
            ageList.add(new PickerViewData(i, i + ""));
        }

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String text = ageList.get(options1).getText();
                if (onSelectListener != null) {
                    // Reports the wheel index, the numeric age read from the entry's position
                    // field, and the whole list, so the receiver can look up neighbours or labels.
                    onSelectListener.onAgeOptionsSelect(options1, ageList.get(options1).getPositon(), ageList);
                }
            }
        };

        // The custom layout supplies its own title and submit button. The empty cancel text leaves
        // no visible cancel label.
        ageOptions = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("你的年龄是");
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData comes before dismiss so the select listener receives
                                // the wheel's current indices before the view closes.
                                ageOptions.returnData();
                                ageOptions.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(7)
                .setTitleText("城市选择")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor("#5E52FF"))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor("#A3A4AC"))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();

        // hideNavigation only changes pickers in dialog mode. setPicker runs after build because
        // the data is attached to the built view.
        hideNavigation(ageOptions);
        ageOptions.setPicker(ageList);
    }

    /**
     * 隐藏底部导航
     */
    public void hideNavigation(BasePickerView basePickerView) {
        // Allows callers to pass a picker field that was never created.
        if (basePickerView == null) {
            return;
        }
        // Only a dialog-mode picker has its own window whose decor view can be adjusted.
        if (basePickerView.isDialog()) {
            Dialog dialog = basePickerView.getDialog();
            // Hides the navigation bar as soon as the dialog's decor view is set up.
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The system can bring the bars back, for example after a touch. This listener
            // reapplies the hiding flags on every visibility change.
            dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    int uiOptions;
                    // From KitKat on, IMMERSIVE_STICKY lets the bars reappear briefly and then
                    // hide again. Older versions use LOW_PROFILE instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    } else {
                        uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                    }
                    dialog.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
                }
            });
        }

    }


    /**
     * Keeps a reference to the given list, so the selection callback and selectProfession index
     * the same data the wheel shows. Call this before showProfession, which does nothing while
     * professionOptions is null.
     */
    public void createProfessionPickerView(Context context, List<IPickerViewData> professionList) {
        mProfessionList = professionList;
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (onProfessionSelectListener != null) {
                    // The reported name is getPickerViewText of the selected item, the same text
                    // the wheel displays.
                    onProfessionSelectListener.onProfessionSelect(options1, mProfessionList.get(options1).getPickerViewText(), mProfessionList);
                }
            }
        };

        professionOptions = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择职业");
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                professionOptions.returnData();
                                professionOptions.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(7)
                .setTitleText("选择职业")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor("#5E52FF"))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor("#A3A4AC"))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
        hideNavigation(professionOptions);
        professionOptions.setPicker(mProfessionList);
    }


    /**
     * Uses an empty AppAccount when no profile is loaded, so getGender can still be read. The
     * ranges give 51 height labels (150 to 200 cm) and 61 weight labels (30 to 90 kg). The label
     * lists are only appended to, and the constructor calls this method once.
     */
    private void createHeightWeightPickerView(Context context, int type) {
        AppAccount userProfile = ProfileManager.getInstance().getUserModel();
        if (userProfile == null) {
            userProfile = new AppAccount();
        }
        int minWeight;
        int maxWeight;
        int minHeight = 150;
        int maxHeight = 200;
        if (userProfile.getGender() == 2) {
            minWeight = 30;
            maxWeight = 90;
        } else {
            minWeight = 30;
            maxWeight = 90;
        }
        for (int i = minHeight; i <= maxHeight; i++) {
            // The %s format turns the int into text, so 150 becomes "150cm".
            heightData.add(String.format("%scm", i));
        }
        for (int i = minWeight; i <= maxWeight; i++) {
            weightData.add(String.format("%skg", i));
        }

        // Type 0 shows height and weight as two independent wheels of one picker. Other types get
        // one single-wheel picker each.
        if (type == 0) {
            heightWeightOptions = getHeightWeightPickerView(context, 0);
            hideNavigation(heightWeightOptions);
            heightWeightOptions.setNPicker(heightData, weightData, null);
        } else {
            heightOptions = getHeightWeightPickerView(context, 1);
            weightOptions = getHeightWeightPickerView(context, 2);
            hideNavigation(heightOptions);
            heightOptions.setNPicker(heightData, null, null);
            hideNavigation(weightOptions);
            weightOptions.setNPicker(weightData, null, null);
        }
    }

    /**
     * The type decides which wheel index maps to height and which to weight. A dimension without a
     * wheel stays at -1 with a null label, which tells the listener it was not chosen.
     */
    private OptionsPickerView getHeightWeightPickerView(Context context, final int type) {
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (onHeightWeightSelectListener != null) {
                    int height = -1;
                    int weight = -1;
                    // Example for type 0: wheels at 30 and 35 give height index 30 ("180cm") and
                    // weight index 35 ("65kg").
                    if (type == 0) {
                        height = options1;
                        weight = options2;

                    } else if (type == 1) {
                        height = options1;
                    } else if (type == 2) {
                        weight = options1;
                    }

                    String heightString = null;
                    String weightString = null;
                    if (height >= 0) {
                        heightString = heightData.get(height);
                    }

                    if (weight >= 0) {
                        weightString = weightData.get(weight);
                    }

                    onHeightWeightSelectListener.onHeightWeightSelect(height, weight, heightString, weightString);
                }
            }
        };

        return new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        String noEmptyTitle = "";
                        if (type == 0) {
                            noEmptyTitle = "你的身高和体重是";
                        } else if (type == 1) {
                            noEmptyTitle = "你的身高是";
                        } else if (type == 2) {
                            noEmptyTitle = "你的体重是";
                        }
                        tvTitle.setText(noEmptyTitle);
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picker field is read at click time, after
                                // createHeightWeightPickerView has stored it. The null checks
                                // cover pickers of a type that was never built.
                                if (type == 0) {
                                    if (heightWeightOptions != null) {
                                        heightWeightOptions.returnData();
                                        heightWeightOptions.dismiss();
                                    }

                                } else if (type == 1) {
                                    if (heightOptions != null) {
                                        heightOptions.returnData();
                                        heightOptions.dismiss();
                                    }
                                } else if (type == 2) {
                                    if (weightOptions != null) {
                                        weightOptions.returnData();
                                        weightOptions.dismiss();
                                    }
                                }

                            }
                        });
                    }
                })
                .setItemVisibleCount(7)
                .setTitleText("你的身高和体重是")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor("#5E52FF"))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor("#A3A4AC"))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();
    }

    /**
     * The first call starts the asset parse and builds the picker straight away without data. If
     * data arrives later, onSuccess attaches it. If data is already loaded, the check at the end
     * attaches it. On error the picker keeps no data.
     */
    public void createCityOptionsPickerView(Context context, boolean showNear) {
        if (cityList == null) {
            initJsonData(context, showNear, new SimpleCallback<Void, Throwable>() {
                @Override
                public void onSuccess(Void result) {
                    if (cityOptions != null) {
                        cityOptions.setPicker(cityList, options2Items);
                    }
                }

                @Override
                public void onError(String code, Throwable data) {

                }
            });
        }

        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceString = "";
                String cityString = "";
                // The size checks leave the strings empty when no data has loaded or a province
                // has no cities.
                if (cityList.size() > 0) {
                    provinceString = cityList.get(options1).getPickerViewText();
                }
                // options2 is used only when the selected province has at least one city.
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    cityString = options2Items.get(options1).get(options2);
                }

                if (onSelectListener != null) {
                    onSelectListener.onCityOptionsSelect(options1, provinceString, options2, cityString);

                }

                // Logs a success event stamped with the server time, but only while MainActivity
                // is the current activity. This pairs with the start event in showCity.
                if (AppManager.getInstance().currentActivity() instanceof MainActivity) {
                    ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_success", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                }
            }
        };

        cityOptions = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("你的城市是");
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cityOptions.returnData();
                                cityOptions.dismiss();
                            }
                        });
                    }
                })
                .setItemVisibleCount(7)
                .setTitleText("城市选择")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor("#5E52FF"))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor("#A3A4AC"))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.text_color_link))
                .isRestoreItem(false)
                .isDialog(false)
                .build();

        // Covers a later call when the city data was already parsed and no new parse was started.
        if (cityList != null) {
            cityOptions.setPicker(cityList, options2Items);
        }
    }

    /**
     * The wheel opens on the current time and stays within startDate to endDate. The boolean array
     * shows only the year and month wheels; the other labels and offsets belong to the hidden
     * wheels.
     */
    public void createTimePickerView(Context context, Date startDate, Date endDate) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        com.bigkoo.pickerview.listener.OnTimeSelectListener listener = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //用户点击完成回调信息
                if (onTimeSelectListener != null) {
                    // Formats the date with the same year-month pattern that showTime parses, so
                    // the returned text can be passed back to showTime.
                    String formatDate = DateUtils.formatDate(date, "yyyy年MM月");
                    onTimeSelectListener.onTimeSelect(date, formatDate);
                }


            }
        };
        timePickerView = new TimePickerBuilder(context, listener)
                .setDate(selectedDate)
                .setRangDate(startCalendar, endCalendar)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .setTitleText("选择时间")
                .setTitleSize(15)
                .setTitleColor(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setSubmitText("保存")
                .setSubmitColor(ResourceWrap.getColor("#5E52FF"))
                .setDividerColor(ResourceWrap.getColor(context, R.color.color_blackb7))
                .setTextColorCenter(ResourceWrap.getColor(context, R.color.text_color_black_normal))
                .setLineSpacingMultiplier(2.5f)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setTextColorOut(ResourceWrap.getColor("#A3A4AC"))
                .setCancelText("")
                .setCancelColor(ResourceWrap.getColor(context, R.color.ps_color_transparent))
                .isDialog(false)
                .build();
        hideNavigation(timePickerView);
    }

    public OptionsPickerView<JsonBean> getCityOptions() {
        return cityOptions;
    }

    public OptionsPickerView<PickerViewData> getAgeOptions() {
        return ageOptions;
    }

    //显示年龄
    public void showAge(String age) {
        // Does nothing unless the Builder asked for the age picker.
        if (ageOptions != null) {
            selectAge(age);
            ageOptions.show();
        }
    }

    /**
     * Strips the "岁" suffix and parses the rest. Empty or unparsable text gives 0, and no match
     * leaves index 0, which is age 18. Example: "25岁" becomes 25, matches at index 7, and selects
     * it.
     */
    public void selectAge(String age) {
        if (ageOptions != null) {
            int ageNum = 0;
            if (!TextUtils.isEmpty(age)) {
                String tempAge = age.replace("岁", "");
                try {
                    ageNum = Integer.parseInt(tempAge);
                } catch (Exception e) {
                    ageNum = 0;
                }
            }

            int selectPosition = 0;
            for (int i = 0; i < ageList.size(); i++) {
                PickerViewData pickerViewData = ageList.get(i);
                if (ageNum == pickerViewData.getPositon()) {
                    selectPosition = i;
                    break;
                }
            }
            ageOptions.setSelectOptions(selectPosition);
        }
    }

    //显示城市
    public void showCity(String province, String city, boolean needCheckPermission) {

        // Logs the start event for a location switch when shown from MainActivity. The matching
        // success event is sent from the city select callback.
        if (AppManager.getInstance().currentActivity() instanceof MainActivity) {
            ReportUtil.onEventObject(AppManager.getInstance().currentActivity(), "home_activity_switch_location_start", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
        }

        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        // Checks permission only when the caller asks for it and UserUtil.isCompleteInfo accepts
        // the profile. If the check fails in a live BaseWeek8Activity, the method returns before
        // the picker is shown.
        if (needCheckPermission && UserUtil.isCompleteInfo(userModel)) {
            Activity activity = AppManager.getInstance().currentActivity();
            if (activity instanceof BaseWeek8Activity) {
                if (!activity.isFinishing()) {
                    if (!((Week8ViewModel) ((BaseWeek8Activity) activity).getViewModel()).checkPermission(true)) {
                        return;
                    }
                }
            }
        }

        if (cityOptions != null) {

            setSelectCity(province, city);
            // Hides the soft keyboard first so it does not cover the picker.
            SoftKeyboardHelper.hideSoftInput(builder.context);
            cityOptions.show();
        }
    }


    //显示身高体重
    public void showHeightWeight(String height, String weight) {
        // selectHeightWeight also chooses which picker to show and shows it.
        selectHeightWeight(height, weight);
    }

    /**
     * Empty text selects a gender default, and EMPTY marks the dimension as absent. The first
     * label starting with the value wins, and no match gives index 0. Example: height "" with a
     * gender other than 2 and weight "0" gives "180", matching "180cm" at index 30, so
     * heightOptions is shown there.
     */
    public void selectHeightWeight(String height, String weight) {
        String selectHeight;
        String selectWeight;
        int heightPosition = 0;
        int weightPosition = 0;
        if (TextUtils.isEmpty(height)) {
            AppAccount userProfile = ProfileManager.getInstance().getUserModel();
            if (userProfile == null) {
                userProfile = new AppAccount();
            }
            selectHeight = userProfile.getGender() == 2 ? "163" : "180";

        } else {
            if (TextUtils.equals(height, EMPTY)) {
                selectHeight = null;
            } else {
                selectHeight = height;
            }
        }
        if (TextUtils.isEmpty(weight)) {
            AppAccount userProfile = ProfileManager.getInstance().getUserModel();
            if (userProfile == null) {
                userProfile = new AppAccount();
            }
            selectWeight = userProfile.getGender() == 2 ? "46" : "65";
        } else {
            if (TextUtils.equals(weight, EMPTY)) {
                selectWeight = null;
            } else {
                selectWeight = weight;
            }
        }

        if (selectHeight != null) {
            for (int i = 0; i < heightData.size(); i++) {
                // Prefix matching accepts both a bare number such as "180" and a full label such
                // as "180cm".
                if (heightData.get(i).startsWith(selectHeight)) {
                    heightPosition = i;
                    break;
                }
            }
        }

        if (selectWeight != null) {
            for (int i = 0; i < weightData.size(); i++) {
                if (weightData.get(i).startsWith(selectWeight)) {
                    weightPosition = i;
                    break;
                }
            }
        }

        // Each branch needs its picker to exist and its own pattern of present and absent values.
        // If both values are EMPTY, no picker is shown.
        if (heightWeightOptions != null && selectHeight != null && selectWeight != null) {
            heightWeightOptions.setSelectOptions(heightPosition, weightPosition);
            heightWeightOptions.show();
        } else if (heightOptions != null && selectHeight != null && selectWeight == null) {
            heightOptions.setSelectOptions(heightPosition);
            heightOptions.show();
        } else if (weightOptions != null && selectHeight == null && selectWeight != null) {
            weightOptions.setSelectOptions(weightPosition);
            weightOptions.show();
        }
    }

    /**
     * Appends "市" when missing so a bare name matches the stored city labels. For example, "X"
     * becomes "X市". Indices default to 0,0 when nothing matches.
     */
    public void setSelectCity(String province, String city) {
        if (cityOptions == null) {
            return;
        }

        String noEmptyCity = city;
        if (TextUtils.isEmpty(city)) {
            noEmptyCity = "";
        } else if (!city.endsWith("市")) {
            noEmptyCity = city + "市";
        }

        int options1 = 0;
        int options2 = 0;
        // With a known province and loaded data, the city is searched only within that province.
        // An unknown province leaves index 0 for the province.
        if (!TextUtils.isEmpty(province) && cityList != null && !options2Items.isEmpty()) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getPickerViewText().equals(province)) {
                    options1 = i;
                    break;
                }
            }

            ArrayList<String> options2List = options2Items.get(options1);
            for (int i = 0; i < options2List.size(); i++) {
                if (noEmptyCity.equals(options2List.get(i))) {
                    options2 = i;
                    break;
                }
            }
        } else {
            // Without a province, every province's city list is scanned for the name.
            for (int i = 0; i < options2Items.size(); i++) {
                ArrayList<String> options2List = options2Items.get(i);
                for (int j = 0; j < options2List.size(); j++) {
                    if (noEmptyCity.equals(options2List.get(j))) {
                        options1 = i;
                        options2 = j;
                        break;
                    }
                }
            }
        }


        cityOptions.setSelectOptions(options1, options2);
    }

    public void showProfession(String professionName) {
        if (professionOptions != null) {
            selectProfession(professionName);
            professionOptions.show();
        }
    }

    /**
     * TextUtils.equals accepts a null name. An exact text match selects that item, otherwise index
     * 0 stays selected. mProfessionList is set whenever professionOptions exists.
     */
    public void selectProfession(String professionName) {
        if (professionOptions != null) {
            int selectIndex = 0;
            for (int i = 0; i < mProfessionList.size(); i++) {

                if (TextUtils.equals(professionName, mProfessionList.get(i).getPickerViewText())) {
                    selectIndex = i;
                    break;
                }
            }
            professionOptions.setSelectOptions(selectIndex);
        }
    }

    public void showTime(String time) {
        if (timePickerView != null) {
            // Parses with the same year-month pattern the select callback produces and moves the
            // wheels to that date.
            Date date = DateUtils.parseDate(time, "yyyy年MM月");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            timePickerView.setDate(calendar);
            timePickerView.show();
        }
    }

    //添加条件选择
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        // The select listener is shared by the city and age pickers.
        this.onSelectListener = onSelectListener;
    }

    public void setOnProfessionSelectListener(OnProfessionSelectListener onProfessionSelectListener) {
        this.onProfessionSelectListener = onProfessionSelectListener;
    }

    public void setOnHeightWeightSelectListener(OnHeightWeightSelectListener onHeightWeightSelectListener) {
        this.onHeightWeightSelectListener = onHeightWeightSelectListener;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    /**
     * Receives both city and age selections. The city callback gives the province and city indices
     * with their display names.
     */
    public interface OnSelectListener {
        void onCityOptionsSelect(int options1, String provinceName, int options2, String cityName);

        /**
         * position is the wheel index, and age is the numeric age stored in that entry.
         */
        void onAgeOptionsSelect(int position, int age, List<PickerViewData> dataList);
    }

    public interface OnProfessionSelectListener {
        void onProfessionSelect(int position, String professionName, List<IPickerViewData> dataList);
    }

    public interface OnHeightWeightSelectListener {
        /**
         * A dimension that was not shown arrives as index -1 with a null value.
         */
        void onHeightWeightSelect(int heightIndex, int weightIndex, String heightValue, String weightValue);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, String timeValue);
    }


    /**
     * FilterPicker's constructor reads these package-private fields directly. context is set only
     * in build.
     */
    static public final class Builder {
        int maxAge = MAX_AGE; //默认年龄70岁
        /**
         * -1 means no height/weight picker, 0 means the combined picker, and any other
         * non-negative value means separate pickers.
         */
        int showHeightWeight = -1;
        Context context;
        boolean showCity;
        boolean showNear;
        boolean showAge;
        boolean showProfession;
        boolean showTime;

        /**
         * Values outside 0 to 100 are replaced by MAX_AGE when the picker is built.
         */
        public Builder maxAge(int age) {
            maxAge = age;
            return this;
        }

        public Builder showAge(boolean showAge) {
            this.showAge = showAge;
            return this;
        }

        public Builder showTime(boolean showTime) {
            this.showTime = showTime;
            return this;
        }

        public Builder showHeightWeight(int showHeightWeight) {
            this.showHeightWeight = showHeightWeight;
            return this;
        }

        public Builder showProfession(boolean showProfession) {
            this.showProfession = showProfession;
            return this;
        }

        /**
         * showNear keeps the first entry of the parsed province list. false removes it before the
         * picker is filled.
         */
        public Builder showCity(boolean showCity, boolean showNear) {
            this.showCity = showCity;
            this.showNear = showNear;
            return this;
        }

        /**
         * All flagged pickers are built inside this call, so the context must be able to host
         * views.
         */
        public FilterPicker build(Context context) {
            this.context = context;
            return new FilterPicker(this);
        }
    }


    /**
     * Reads province.json on an IO thread, parses it and builds per-province city names, then
     * delivers the result on the main thread. The fields are written only in onNext, so background
     * work touches only local lists.
     */
    private void initJsonData(Context context, boolean showNear, SimpleCallback<Void, Throwable> callback) {//解析数据
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                String AssetsJson = AssetsUtil.readLine(context, "province.json");
                emitter.onNext(AssetsJson);
                emitter.onComplete();
            }
        }).map(new Function<String, Pair<ArrayList<JsonBean>, ArrayList<ArrayList<String>>>>() {
            @Override
            public Pair<ArrayList<JsonBean>, ArrayList<ArrayList<String>>> apply(String json) throws Throwable {
                /**
                 * 添加省份数据
                 *
                 * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
                 * PickerView会通过getPickerViewText方法获取字符串显示出来。
                 */
                ArrayList<JsonBean> cityList = parseData(json);
                // Removes the first parsed entry unless showNear is set; the size check guards an
                // empty parse.
                if (!showNear && cityList.size() > 0) {
                    cityList.remove(0);
                }

                ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//城市--区级
                for (int i = 0; i < cityList.size(); i++) {
                    ArrayList<String> cityName = new ArrayList<>();
                    ArrayList<ArrayList<String>> areaList = new ArrayList<>();
                    for (int j = 0; j < cityList.get(i).getCityList().size(); j++) {
                        cityName.add(cityList.get(i).getCityList().get(j).getName());
                        ArrayList<String> cityAreaList = new ArrayList<>();
                        cityAreaList.addAll(cityList.get(i).getCityList().get(j).getArea());
                        areaList.add(cityAreaList);
                    }

                    // Each province adds one list, even an empty one, so options2Items stays
                    // index-aligned with cityList.
                    options2Items.add(cityName);
                }
                return Pair.create(cityList, options2Items);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<ArrayList<JsonBean>, ArrayList<ArrayList<String>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pair<ArrayList<JsonBean>, ArrayList<ArrayList<String>>> arrayListArrayListPair) {
                        // Runs on the main thread because of observeOn, the same thread on which
                        // the pickers read these fields.
                        cityList = arrayListArrayListPair.first;
                        options2Items.clear();
                        options2Items.addAll(arrayListArrayListPair.second);
                        //添加城市数据
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            // The error is handed on with an empty code.
                            // createCityOptionsPickerView's callback ignores it.
                            callback.onError("", e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Parses a JSON array and converts each element to a JsonBean with Gson. Any exception is
     * printed and stops the loop; entries parsed before it are kept, so malformed input returns an
     * empty or partial list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

}
