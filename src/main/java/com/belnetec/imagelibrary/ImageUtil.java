/*
 * Size calculators for showing an image whose source width and height are known.
 * getRealWidthAndHeight picks a display width within min/max bounds and derives the height from
 * the source aspect ratio. getRealWidthAndHeight1 makes several intermediate adjustments, but its
 * result finally rests only on the screen width and on whether the adjusted size is square, wide
 * or tall.
 */
package com.belnetec.imagelibrary;

import android.content.Context;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ScreenUtils;

public class ImageUtil {
    public static Pair<Integer, Integer> getRealWidthAndHeight(int width, int height,
                                                               int minWidth, int minHeight,
                                                               int maxWidth, int maxHeight) {

        // minWidth is the result for any branch below that assigns nothing.
        int tempWidth = minWidth;
        int tempHeight;
        // A zero height makes aspect infinite, or NaN if width is also zero, so tempHeight at the
        // end becomes 0 or garbage.
        float aspect = 1.0f * width / height;
        if (width > height) {
            // Example with 800x400, both max bounds 600: aspect is 2, and 400 < 600/2 is false, so
            // width becomes 600 and height 300.
            if (width>maxWidth){
                if (height<maxWidth/aspect){
                    tempWidth = (int) (maxHeight*aspect);
                }else {
                    tempWidth = maxWidth;
                }
            }else {
                if (height>maxHeight){
                    if (width<maxHeight*aspect){
                        tempWidth = maxWidth;
                    }else {
                        tempWidth = (int)(maxHeight*aspect);
                    }
                }else {
                    // Too narrow: if height allows, the width is raised from minHeight times
                    // aspect; otherwise it stays minWidth.
                    if (width < minWidth){
                        if (height > minHeight/aspect){
                            tempWidth = (int) (minHeight*aspect);
                        }
                    }else {
                        if (height<minHeight) {
                            if (!(width > minHeight * aspect)){
                                tempWidth = (int) (minHeight*aspect);
                            }
                        }else {
                            tempWidth = width;
                        }
                    }
                }
            }
        } else if (width == height) {
            // Square images are clamped between the larger minimum and the smaller maximum.
            if (width > Math.min(maxWidth, maxHeight))
                tempWidth = Math.min(maxWidth, maxHeight);
            else if (width < Math.max(minWidth, minHeight))
                tempWidth = Math.max(minWidth, minHeight);
            else tempWidth = width;
        } else {
            // Tall images take exactly the same steps as wide ones.
            if (width>maxWidth){
                if (height<maxWidth/aspect){
                    tempWidth = (int) (maxHeight*aspect);
                }else {
                    tempWidth = maxWidth;
                }
            }else {
                if (height>maxHeight){
                    if (width<maxHeight*aspect){
                        tempWidth = maxWidth;
                    }else {
                        tempWidth = (int)(maxHeight*aspect);
                    }
                }else {
                    if (width < minWidth){
                        if (height > minHeight/aspect){
                            tempWidth = (int) (minHeight*aspect);
                        }
                    }else {
                        if (height<minHeight) {
                            if (!(width > minHeight * aspect)){
                                tempWidth = (int) (minHeight*aspect);
                            }
                        }else {
                            tempWidth = width;
                        }
                    }
                }
            }
        }
        // The height always follows from the chosen width, so the source ratio is kept, apart from
        // int truncation.
        tempHeight = (int) (tempWidth / aspect);
        LogUtil.e("resourceWidth="+width+",resourceHeight="+height+",tempWidth="+tempWidth+",tempHeight="+tempHeight);
        return Pair.create(tempWidth, tempHeight);
    }

    /**
     * Intermediate steps scale up to the minimums, then cap wide images at maxWidth, and cap tall
     * ones at half the screen height or narrow them to 2/5 or 1/2 of maxWidth by ratio. Those
     * values only decide the shape used at the end.
     */
    public static Pair<Integer, Integer> getRealWidthAndHeight1(Context context, int width, int height, int minWidth, int minHeight, int maxWidth) {
        //原图比例
        float resoureceRatio = width * 1.0f / height;
        int realWidth;
        int realHeight;

        // Only one minimum is enforced: if width is too small, height is not checked here.
        if (width < minWidth) {
            realWidth = minWidth;
            realHeight = (int) (realWidth / resoureceRatio);
        } else if (height < minHeight) {
            realHeight = minHeight;
            realWidth = (int) (realHeight * resoureceRatio);
        } else {
            realWidth = width;
            realHeight = height;
        }

        //横形图片或者正方形
        if (realWidth >= realHeight) {
            //如果图片太宽，则按照最大宽度进行设置
            if (realWidth < maxWidth) {
                if (realWidth < minWidth) {
                    realWidth = minWidth;
                    realHeight = (int) (minWidth / resoureceRatio);
                }
            } else {
                realWidth = maxWidth;
                realHeight = (int) (realWidth / resoureceRatio);
            }
        }
        //竖图
        else {
            if (realWidth < maxWidth) {
                if (realHeight > ScreenUtils.getScreenHeight(context) / 2) {
                    realHeight = ScreenUtils.getScreenHeight(context) / 2;
                }
            } else {
                if (resoureceRatio > 0.8f) {
                    realWidth = maxWidth;
                    realHeight = (int) (realWidth / resoureceRatio);
                } else {
                    if (resoureceRatio < 0.5) {
                        // Integer arithmetic: with maxWidth 500 this gives 200.
                        realWidth = maxWidth * 2 / 5;
                    } else {
                        realWidth = maxWidth / 2;
                    }
                    realHeight = (int) (realWidth / resoureceRatio);
                }
            }
        }
        // A size truncated to zero becomes 100x100, which then counts as square.
        if (realWidth == 0 || realHeight == 0) {
            realHeight = realWidth = 100;
        }
        float finalRatio = 1.0f;
        // 0.4 of the screen width, used for square and tall shapes; wide shapes use 0.8 times 2/3.
        float finalRealWidthRatio = 0.8f * 0.5f;
        if (realWidth == realHeight) {
            finalRatio = 1.0f;
        } else if (realWidth > realHeight) {
            finalRatio = 1.0f / 0.75f;
            finalRealWidthRatio = 0.8f * 2.0f / 3.0f;
        } else {
            finalRatio = 0.75f;
        }

        // Overwrites the intermediate size. On a 1080-wide screen, wide gives 576x432, tall gives
        // 432x576, and square gives 432x432.
        realWidth = (int) (ScreenUtils.getScreenWidth(context) * finalRealWidthRatio);
        realHeight = (int) (realWidth / finalRatio);
        return Pair.create(realWidth, realHeight);
    }
}
