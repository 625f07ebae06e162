package com.belnetec.underthemoon.logic.mine.certification_center;

import android.content.Context;

/**
 * Holds the face quality thresholds for the chosen strictness: 0 loose, 1 normal, 2 strict. Any
 * other grade leaves no config.
 */
public class QualityConfigManager {

    private static volatile QualityConfigManager instance;

    private QualityConfig config;

    private QualityConfigManager() {
    }

    public static QualityConfigManager getInstance() {
        if (instance == null) {
            synchronized (QualityConfigManager.class) {
                if (instance == null) {
                    instance = new QualityConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Picks the thresholds of the given grade; getConfig returns them afterwards.
     */
    public void readQualityFile(Context context, int qualityGrade) {
        switch (qualityGrade) {
            case 0:
                config = new QualityConfig(0.8f, 30f, 220f, 0.95f, 0.95f, 30f);
                break;
            case 1:
                config = new QualityConfig(0.6f, 40f, 220f, 0.6f, 0.6f, 20f);
                break;
            case 2:
                config = new QualityConfig(0.4f, 50f, 220f, 0.3f, 0.3f, 15f);
                break;
            default:
                config = null;
                break;
        }
    }

    /**
     * Null until readQualityFile has run with a known grade.
     */
    public QualityConfig getConfig() {
        return config;
    }
}
