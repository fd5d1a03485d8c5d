/*
 * Holds the three header texts for the welfare list (total money, people helped and help count).
 * WelfareViewModel fills them as ObservableFields after each load.
 */
package com.telvefen.controller.main.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

/**
 * 公益列表的头部：总金额、帮助人数、帮助次数
 */
public class WelfareHeadViewModel extends BaseObservable {

    public ObservableField<String> totalMoney = new ObservableField<>();
    public ObservableField<String> totalHelpPeole = new ObservableField<>();
    public ObservableField<String> totalHelpCount = new ObservableField<>();
}
