package com.garvato.business.magic;

import android.view.ViewGroup;

import com.yy.magerpage.provider.IActionProvider;
import com.yy.magerpage.provider.MagicProviderCallBack;
import com.garvato.common.core.IBaseCore;

import io.reactivex.l;

import java.util.Map;

public interface IMagicCore extends IBaseCore {

    public enum MagicViewType {
        CHANNEL_AD,
        HOME_AD
    }

    <T> l<T> requestMagicData(String magicDataName, String magicList, Class<T> clz);

    void registerActionProvider(IActionProvider actionProvider);

    void showMagicView(MagicViewType magicViewType, String magicName, ViewGroup viewGroup);

    public interface MagicDataRequest {
        void fetchMagicData(Map<String, ?> params, MagicProviderCallBack callBack);
    }

    public interface MagicAction2 {
        void onMagicAction();
    }

}
