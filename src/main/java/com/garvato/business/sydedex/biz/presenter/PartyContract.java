package com.garvato.business.sydedex.biz.presenter;

import androidx.annotation.NonNull;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.piazza.bean.FilterInfoApiResult;
import com.garvato.business.piazza.bean.FilterOnlineResult;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.List;

/**
 * The Party page's contract: its view, model and presenter.
 */
public interface PartyContract {

    /**
     * Receives party page results. The bind methods let a request end at a given FragmentEvent or
     * follow the fragment lifecycle.
     */
    interface View {

        void showLoadingView();


        void showNetworkError();

        <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event);

        <T> LifecycleTransformer<T> bindToLifecycle();
        //筛选数据
        void updateFilterData( FilterInfoApiResult result);
        //可筛选在线
        void updateFilterOnlineData( FilterOnlineResult result);
        //功能列表
        void updateFunButton( List<TopTagInfo> result);
        //轮播图
        void updateBannerList( List<TopTagInfo> result);

        //隐藏轮播图
        void hideBinner();

    }

    /**
     * Each call works on behalf of the view, passes results to c and failures to cerr, and returns a
     * Disposable that cancels it.
     */
    interface Model {
    //筛选数据
    Disposable getFilterData(View view, Consumer<FilterInfoApiResult> c, Consumer<Throwable> cerr);
    //在线筛选
    Disposable getFilterOnlineData(View view, Consumer<FilterOnlineResult> c, Consumer<Throwable> cerr);
    //功能列表
    Disposable getFunButton(View view, Consumer<List<TopTagInfo>> c, Consumer<Throwable> cerr);
    //轮播图
    Disposable getBannerList(View view, Consumer<List<TopTagInfo>> c, Consumer<Throwable> cerr);
    }

    /**
     * Results of these requests arrive through the View update methods.
     */
    interface Presenter {
        void requestFilterData();

        void requestFilterOnlineData();
    //功能List
        void getFunButton();
    //轮播图
        void getBannerList();

        void getData();

    }
}
