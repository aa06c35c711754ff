/*
 * Inflates the board layout through data binding and binds the two models into it, showing one
 * anchor's nick, heart word, portrait and formatted score. A toggle switches between that
 * single-anchor panel and a horizontal anchor list. Static binding adapters let the layout attach
 * the RecyclerView adapters and load images by URL. Models must come through the three-argument
 * constructor, because the one-argument one leaves the binding and both models null.
 */
package com.garvato.business.dalvemex.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalvemex.board.MicListClickListener;
import dalvemex.board.CountFormatter;
import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TypeFaceUtils;
import com.garvato.business.dalvemex.model.AnchorListModel;
import com.garvato.business.dalvemex.model.SingleAnchorModel;
import com.garvato.business.dalvemex.view.adapter.HeartAnchorAdapter;
import com.garvato.business.dalvemex.view.adapter.TuhaoChartAdapter;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;
import com.ixnofen.R;
import com.ixnofen.databinding.ViewDalvemexBoardBinding;


public class DalveMexBoard extends LinearLayout {

    /**
     * False means the single-anchor panel is shown. Only switchMicUserlist flips it.
     */
    public boolean isShowAnchorList = false;

    public ViewDalvemexBoardBinding mBinding;

    public AnchorListModel anchorListModel;
    public SingleAnchorModel singleAnchorModel;

    public DalveMexBoard(Context context) {
        super(context);
    }

    /**
     * The models are assigned before initBinding because it binds them and reads the score from
     * singleAnchorModel.
     */
    public DalveMexBoard(Context context, AnchorListModel anchorListModel, SingleAnchorModel singleAnchorModel) {
        this(context);
        this.anchorListModel = anchorListModel;
        this.singleAnchorModel = singleAnchorModel;
        initBinding(context);
    }

    public final void initBinding(Context context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_dalvemex_board, this, true);
        mBinding.setSingleAnchorModel(singleAnchorModel);
        mBinding.setAnchorListModel(anchorListModel);
        // Layout managers are set here in code, while the adapters arrive through the
        // anchorAdapter and tuhaoAdapter binding adapters below.
        mBinding.anchorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.singleAnchorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mBinding.closeIcon.setOnClickListener(new MicListClickListener(this));

        // titleText is set by hand rather than bound, so setMyScore has to refresh it as well.
        mBinding.titleText.setText(CountFormatter.formatWanCount(singleAnchorModel.getTuhaoScore()));

        Typeface typeFace = TypeFaceUtils.getdin1451mittelschrift();
        mBinding.titleText.setTypeface(typeFace);
    }

    public AnchorListModel getAnchorListModel() {
        return anchorListModel;
    }

    public SingleAnchorModel getSingleAnchorModel() {
        return singleAnchorModel;
    }

    /**
     * A null user falls back to the default portrait drawable.
     */
    public void loadPortrait(UserInfo defaultInfo) {
        if (defaultInfo == null) {
            mBinding.userAvatar.setImageResource(R.drawable.ico_heart_default_portrait);
        } else {
            FaceHelper.loadUserFace(defaultInfo, mBinding.userAvatar);
        }

    }

    /**
     * An empty nick shows a fixed prompt instead. setHeartWord below follows the same pattern with
     * its own fixed text.
     */
    public void setAnchorNickText(String curAnchorNick) {
        if (!StringUtils.isEmpty(curAnchorNick)) {
            singleAnchorModel.setAnchorNick(curAnchorNick);
        } else {
            singleAnchorModel.setAnchorNick("上麦参与");
        }
    }

    public void setHeartWord(String title) {
        if (!StringUtils.isEmpty(title)) {
            singleAnchorModel.setHeartWord(title);
        } else {
            singleAnchorModel.setHeartWord("等你来守护我");
        }
    }

    /**
     * Updates the model and then rewrites titleText from it, because that text is not bound to the
     * score.
     */
    public void setMyScore(long myScore) {
        singleAnchorModel.setTuhaoScore(myScore);
        mBinding.titleText.setText(CountFormatter.formatWanCount(singleAnchorModel.getTuhaoScore()));
    }

    /**
     * Ignored while singleAnchorModel is null, which is the state the one-argument constructor
     * leaves.
     */
    public void setOnChildViewClickListener(SingleAnchorModel.OnChildViewClickListener listener) {
        if (singleAnchorModel != null)
            singleAnchorModel.setClickListener(listener);
    }


    /**
     * Binding adapter for imageUrl. It passes the default portrait drawable to the image manager
     * along with the URL.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        ImageManager.instance().loadImage(view.getContext(), url, view, R.drawable.ico_heart_default_portrait);
    }



    /**
     * A null adapter leaves the RecyclerView unchanged. Fixed size is set only when an adapter is
     * attached.
     */
    @BindingAdapter("anchorAdapter")
    public static void loadAnchorList(RecyclerView view, HeartAnchorAdapter adapter) {
        if (adapter != null) {
            view.setHasFixedSize(true);
            view.setAdapter(adapter);
        }
    }

    @BindingAdapter("tuhaoAdapter")
    public static void loadTuhaoList(RecyclerView view, TuhaoChartAdapter adapter) {
        if (adapter != null) {
            view.setHasFixedSize(true);
            view.setAdapter(adapter);
        }
    }


    /**
     * Each call flips the mode. Either the anchor list shows while the panel, empty text and list
     * panel hide, or the reverse. The close icon's image level switches between 2 and 1. The
     * statistic is reported only when switching to the anchor list.
     */
    public void switchMicUserlist() {
        isShowAnchorList = !isShowAnchorList;
        if (isShowAnchorList) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportXdshBoardAction(0);
        }
        this.mBinding.closeIcon.setImageLevel(isShowAnchorList ? 2 : 1);
        this.mBinding.anchorList.setVisibility(isShowAnchorList ? VISIBLE : GONE);
        this.mBinding.boardRoot.setVisibility(isShowAnchorList ? GONE : VISIBLE);
        this.mBinding.emptyText.setVisibility(isShowAnchorList ? GONE : VISIBLE);
        this.mBinding.listPanel.setVisibility(isShowAnchorList ? GONE : VISIBLE);
    }
}
