/*
 * Shows a user's game nicknames and skills as a list, lets any viewer copy nicknames, and lets the
 * signed-in user add, edit or delete their own entries. onCreate hands its work to
 * ActivityLifeHook through AjcClosure1, whose run calls onCreate_aroundBody0 to resolve mUid, set
 * up the title bar and RecyclerView, and start loadCalriTia. Each successful load or delete
 * replaces mInfos and passes the list to GameRoleNickAdapter with an isMe flag that decides which
 * row widgets are visible. Row taps travel from the adapter's view tags through ClickEventHook to
 * the mListener callbacks, which branch on info.type. Reloads also follow the
 * gameAndSkillUpdateNotice stream and the two IGameRoleClient result callbacks.
 */
package com.yy.mobile.ui.accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.ChannelMenu;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ListViewMenuItem;
import com.garvato.business.sydedex.client.IGameRoleClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;
import com.garvato.business.user.calritia.BatchUpdateCalriTiaReq;
import com.garvato.business.user.calritia.ICalriTiaCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tv.athena.util.common.SizeUtils;

/**
 * 修改游戏昵称
 *
 */
@Route(path = "/GVJump/Jump/user/role_and_skill")
public class GameNickListActivity extends BaseActivity{

    /**
     * Static description of onCreate, filled once by ajc$preClinit in the static block below and
     * read by onCreate to build each JoinPoint.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Must finish before any onCreate call, since onCreate passes ajc$tjp_0 to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Filled by GameNickListActivity$$ARouter$$Autowired; onCreate_aroundBody0 substitutes the
     * signed-in user's id when it is empty, and later code parses it with Long.parseLong, so it
     * must hold a number.
     */
    @Autowired(name = "uid")
    public String mUid;

    public SimpleTitleBar mTitleBar;
    public RecyclerView mRecycler;
    public GameRoleNickAdapter mAdapter;
    /**
     * Last list handed to the adapter, kept so delItem can compute the remaining entries; null
     * until the first successful load.
     */
    public List<QueryCalriTiaResp.Info> mInfos;
    /**
     * True when mUid is the signed-in user; set only in onCreate_aroundBody0 and read by
     * onClickItem to suppress link navigation on one's own page.
     */
    public boolean isMe;

    public OnClickItemListener mListener = new OnClickItemListener() {
        @Override
        public void onEdit(QueryCalriTiaResp.Info info) {

            // Type 1 opens the nickname editor with the entry's name, typeId, text and id; every
            // other type opens the skill editor with its remark too. The report code "1" or "2"
            // mirrors this choice.
            if(info.type == 1){//游戏昵称
                CoreManager.getCore(IWellatoStatisticCore.class).reportEditRoleClicled("1");
                NavigationUtils.toGameNick(getContext(),info.name,info.typeId,info.text,info.id);
            }else{//技能
                CoreManager.getCore(IWellatoStatisticCore.class).reportEditRoleClicled("2");
                NavigationUtils.toSkill(getContext(),info.id,info.typeId,info.name,info.text,info.remark);
            }
        }

        @Override
        public void onClickItem(QueryCalriTiaResp.Info info) {
            // A type 1 row copies its text for any viewer; a type 2 row opens its url only on
            // another user's page and only when the url is non-empty; other types do nothing.
            if(info.type == 1){//复制
                copyGameNick(info);
            }else if(info.type == 2){//跳转
                if(!isMe){
                    if(!FP.empty(info.url)){
                        NavigationUtils.navTo(GameNickListActivity.this,info.url);
                    }
                }
            }
        }

        @Override
        public void onLongClickItem(QueryCalriTiaResp.Info info) {
            // Type 1 gets the copy-and-delete menu and any other type the delete-only menu; both
            // menus return early unless the entry belongs to the signed-in user.
            if(info.type == 1){
                showMenuChooser(info);
            }else{
                showSkillMenuChooser(info);
            }
        }
    };

    // join point static part describing onCreate for the lifecycle aspect
    public static void ajc$preClinit() {
        // Records onCreate's signature, one Bundle parameter returning void, as a method-execution
        // join point for the lifecycle aspect.
        Factory factory = new Factory("GameNickListActivity.java", GameNickListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.accounts.GameNickListActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 106);
    }

    // onCreate is routed through ActivityLifeHook, which runs onCreate_aroundBody0
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Packs this, the Bundle and the join point into AjcClosure1 so ActivityLifeHook can
            // run the real body through onCreate_aroundBody0.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this,
                    new GameNickListActivity.AjcClosure1(new Object[]{this, savedInstanceState, point})
                            .linkClosureAndJoinPoint(69904));
        } catch (Throwable t) {
            // sneakyThrow always throws, rethrowing the aspect's Throwable unchanged without a
            // throws clause; the outer throw is never reached.
            throw sneakyThrow(t);
        }
    }

    public static final void onCreate_aroundBody0(GameNickListActivity activity, Bundle savedInstanceState, JoinPoint point) {
        // Goes through superOnCreate because this static method cannot call super itself.
        activity.superOnCreate(savedInstanceState);
        // Without a uid extra the page shows the signed-in user, e.g. user id 12345 becomes the
        // string "12345".
        if(FP.empty(activity.mUid)){
            activity.mUid = CoreManager.getAuthCore().getUserId()+"";
        }
        activity.setContentView(R.layout.activity_game_nick_list);
        activity.mTitleBar = (SimpleTitleBar)activity.findViewById(R.id.title_bar);
        activity.mTitleBar.setTitlte("角色与技能");
        activity.mTitleBar.setLeftBtn(R.drawable.ic_btn_back, v -> activity.onBackPressed());
        // Fixes the page mode once: own page gets the add button, another user's page hides
        // ll_title_bar instead.
        activity.isMe = CoreManager.getAuthCore().isMe(Long.parseLong(activity.mUid));

        if(activity.isMe){
            activity.mTitleBar.setRightBtn(R.drawable.bg_game_nick_add, v -> {
                CoreManager.getCore(IWellatoStatisticCore.class).reportRoleFirstAddClicked();
                // Menu item 0 opens the nickname editor and 1 the skill editor, each with all
                // fields null since no existing entry is being edited; other ids do nothing.
                ChannelMenu.getInstance().showGameNickSkillMenu(v, activity, item -> {
                    switch (item.menuItemId){
                        case 0://游戏昵称
                            NavigationUtils.toGameNick(activity.getContext(),null,null,null,null);
                            CoreManager.getCore(IWellatoStatisticCore.class).reportRoleSecondAddClicked("1");
                            break;
                        case 1://技能
                            NavigationUtils.toSkill(activity.getContext(),null,null,null,null,null);
                            CoreManager.getCore(IWellatoStatisticCore.class).reportRoleSecondAddClicked("2");
                            break;
                        default:
                            break;
                    }
                });
            });
        }else{
            activity.findViewById(R.id.ll_title_bar).setVisibility(View.GONE);

        }

        activity.mRecycler = (RecyclerView)activity.findViewById(R.id.rv_game_nick_list);
        activity.mRecycler.setLayoutManager(new LinearLayoutManager(activity.getContext()));
        // The adapter starts with no rows (getItemCount returns 0) until loadCalriTia delivers
        // data.
        activity.mAdapter = new GameRoleNickAdapter(activity.mListener);
        activity.mRecycler.setAdapter(activity.mAdapter);
        activity.loadCalriTia();

        // Each event from gameAndSkillUpdateNotice reloads the whole list on the main thread;
        // bindToLifecycle ends the subscription with the activity's lifecycle.
        CoreManager.getCore(ICalriTiaCore.class).gameAndSkillUpdateNotice()
                .compose(activity.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event->activity.loadCalriTia());



    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @SuppressLint("CheckResult")
    private void loadCalriTia(){
        // Fetches all entries for mUid, then on the main thread stores them in mInfos and hands
        // them to the adapter with isMe recomputed from mUid. On error only a toast appears and
        // the previous list stays shown.
        CoreManager.getCore(ICalriTiaCore.class)
                .getAll(Long.parseLong(mUid))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(infos->{
                    mInfos = infos;
                    mAdapter.setGameNickList(mInfos,CoreManager.getAuthCore().isMe(Long.parseLong(mUid)));
                },e->{
                    toast("获取失败，请稍后再试");
                });
    }
    /**
     * A successful nickname update reported through IGameRoleClient reloads the list; failures and
     * msg are ignored.
     */
    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onUpdateGameNickResult(boolean isSuc,String msg){
        if(isSuc){
            loadCalriTia();
        }
    }

    @CoreClient(coreClientClass = IGameRoleClient.class)
    public void onSaveGameNickResult(boolean isSuc,String msg){
        // Same reload rule as onUpdateGameNickResult, for a newly saved nickname.
        if(isSuc){
            loadCalriTia();
        }
    }

    @SuppressLint("CheckResult")
    private void delItem(QueryCalriTiaResp.Info info) {
        List<QueryCalriTiaResp.Info> tempList = new ArrayList<>();
        // With no loaded list there is nothing to send, so no request is made.
        if(mInfos == null)return;
        List<BatchUpdateCalriTiaReq.Data> dataList = new ArrayList<>();
        // Keeps every entry whose id differs from info.id and sends that remaining set, not the
        // deleted item: ids [A,B,C] deleting B gives tempList [A,C] and a dataList with A's and
        // C's id and type.
        for (QueryCalriTiaResp.Info tempInfo : mInfos) {
            if(!info.id.equals(tempInfo.id)){

                tempList.add(tempInfo);
                BatchUpdateCalriTiaReq.Data data = new BatchUpdateCalriTiaReq.Data();
                data.id = tempInfo.id;
                data.type = tempInfo.type;
                dataList.add(data);
            }
        }
        CoreManager.getCore(ICalriTiaCore.class).editCalriTia(dataList)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(resp->{
                    // Only rescode "0" counts as success: mInfos becomes tempList without a
                    // reload, the delete is reported as "1" for nicknames or "2" otherwise, and
                    // sendUpdateGameAndSkill is called. Other codes toast the server message or a
                    // fallback; stream errors go to RxUtils.errorConsumer.
                    if("0".equals(resp.getRescode())){
                        mInfos = tempList;
                        mAdapter.setGameNickList(mInfos,CoreManager.getAuthCore().isMe(Long.parseLong(mUid)));
                        CoreManager.getCore(IWellatoStatisticCore.class).reportDeleteRoleClicked(1==info.type?"1":"2");
                        CoreManager.getCore(ICalriTiaCore.class).sendUpdateGameAndSkill();
                    }else{
                        toast(StringUtils.isEmpty(resp.getMsg()) ? "修改失败，请稍后再试" : resp.getMsg());
                    }

                },RxUtils.errorConsumer("delItem"));
    }
    private void showMenuChooser(final QueryCalriTiaResp.Info info) {
        // Long presses on entries whose uid differs from the signed-in user id show nothing, so
        // another user's nicknames cannot be deleted here.
        if (info ==null||info.uid != CoreManager.getAuthCore().getUserId()) {
            return;
        }

        ListViewMenuItem copy = new ListViewMenuItem("\u590d\u5236\u6e38\u620f\u6635\u79f0", () -> copyGameNick(info));

        ListViewMenuItem delete = new ListViewMenuItem("\u5220\u9664\u8be5\u6e38\u620f\u6635\u79f0\u8bb0\u5f55", () -> {
            // checkNetToast gates the delete; when it returns false no request is sent.
            if (!checkNetToast()) {
                return;
            }
            delItem(info);
        });
        // Menu order is copy first, then delete.
        List<ListViewMenuItem> list = new ArrayList<>(2);

        list.add(copy);
        list.add(delete);
        getDialogManager().showListViewMenu(list);
    }

    private void showSkillMenuChooser(final QueryCalriTiaResp.Info info){
        // Same ownership check as showMenuChooser; skills get only a delete entry.
        if (info == null||info.uid != CoreManager.getAuthCore().getUserId()) {
            return;
        }

        ListViewMenuItem delete = new ListViewMenuItem("删除该技能", () -> {
            if (!checkNetToast()) {
                return;
            }
            delItem(info);
        });
        List<ListViewMenuItem> list = new ArrayList<>(2);

        list.add(delete);
        getDialogManager().showListViewMenu(list);
    }

    private void copyGameNick(QueryCalriTiaResp.Info info) {
        // Copies info.text under the label "content"; the success toast shows only when
        // ClipboardUtil.setText returns true, and any exception is logged rather than reaching the
        // click handler.
        try {
            MLog.verbose("TAG","Click the custom \"copy to clipboard\" text="+info.text+" mContext = "+getContext());
            if(ClipboardUtil.setText("content",info.text)){
                SingleToastUtil.showToast(R.string.copy_success);
            }
        }catch (Exception e){
            MLog.error(this,"Click the custom \"copy to clipboard\" error!",e);
        }
    }


    /**
     * Starts the activity with no uid extra, so it opens on the signed-in user's own list.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context,GameNickListActivity.class);
        NavigationUtils.slideStartActivity(context,intent);
    }

    /**
     * Holds the entries and isMe flag, and serves as the one click and long-click listener for
     * every row and edit button, finding the entry from the tapped view's tag.
     */
    static final class GameRoleNickAdapter extends RecyclerView.Adapter<GameNickHolder> implements View.OnClickListener,View.OnLongClickListener{

        /**
         * Static description of onClick, filled once in the static block and read by onClick for
         * ClickEventHook.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        public List<QueryCalriTiaResp.Info> mGameNickList;
        public OnClickItemListener mListener;
        public boolean isMe;

        public GameRoleNickAdapter(OnClickItemListener listener){
            this.mListener = listener;
        }

        // join point static part describing onClick for the click aspect
        public static void ajc$preClinit() {
            Factory factory = new Factory("GameNickListActivity.java", GameRoleNickAdapter.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                            "com.yy.mobile.ui.accounts.GameNickListActivity$GameRoleNickAdapter",
                            "android.view.View", "v", "", "void"), 362);
        }

        @Override
        public GameNickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_nick_item,parent,false);
            return new GameNickHolder(v);
        }
        private QueryCalriTiaResp.Info getItem(int pos){
            // Returns null for any position outside 0..size-1, e.g. position 3 when three entries
            // are held.
            if(pos < 0 || FP.size(mGameNickList) <= pos){
                return null;
            }
            return mGameNickList.get(pos);
        }
        @Override
        public int getItemCount() {
            return mGameNickList != null ? mGameNickList.size() : 0;
        }

        public void setGameNickList(List<QueryCalriTiaResp.Info> nickList,boolean isMe){
            // Stores FP.getSnapshot's result and the flag together, then notifyDataSetChanged
            // redraws every row since any of them may have changed.
            mGameNickList = FP.getSnapshot(nickList);
            this.isMe = isMe;
            notifyDataSetChanged();
        }

        // clicks are filtered by ClickEventHook, which runs onClick_aroundBody0
        @Override
        public void onClick(View v) {
            // Packs adapter, view and join point into the inner AjcClosure1 so ClickEventHook can
            // decide whether the real body in onClick_aroundBody0 runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook.aspectOf().clickFilterHook(v,
                    new GameNickListActivity.GameRoleNickAdapter.AjcClosure1(new Object[]{this, v, point})
                            .linkClosureAndJoinPoint(69648));
        }

        /**
         * Only views tagged with an Info react: the edit button calls onEdit and any other tagged
         * view, the row itself, calls onClickItem.
         */
        public static final void onClick_aroundBody0(GameRoleNickAdapter adapter, View v, JoinPoint point) {
            if(adapter.mListener != null){
                Object data = v.getTag();
                if(data != null && QueryCalriTiaResp.Info.class.isInstance(data)){
                    QueryCalriTiaResp.Info info = (QueryCalriTiaResp.Info)data;
                    switch (v.getId()){
                        case R.id.btn_edit_game_nick:
                            adapter.mListener.onEdit(info);
                            break;
                        default:
                            adapter.mListener.onClickItem(info);
                            break;
                    }

                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns true only when an Info tag was handled, consuming the long press; otherwise
            // false leaves it unconsumed.
            if(mListener != null){
                Object data = v.getTag();
                if(data != null && QueryCalriTiaResp.Info.class.isInstance(data)){
                    QueryCalriTiaResp.Info info = (QueryCalriTiaResp.Info)data;
                    mListener.onLongClickItem(info);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onBindViewHolder(GameNickHolder holder, int position) {
            // Listeners are reattached on each bind because holders are reused; the same adapter
            // instance serves every row.
            holder.mEditBtn.setOnClickListener(this);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setOnLongClickListener(this);
            QueryCalriTiaResp.Info info = getItem(position);
            // An out-of-range position leaves the row's old views untouched, but the tags below
            // still become null so taps on it do nothing.
            if(info != null){
                ImageManager.instance().loadImage(holder.mLogoImg.getContext(),
                        info.logo,holder.mLogoImg,
                        SizeUtils.dp2px(45f),SizeUtils.dp2px(45f),0);
                holder.mNameTv.setText(info.text);
                // isMe first chooses between the edit button with mDescTv and the mOtherDesc
                // label; the type switch then adjusts these per entry.
                if(isMe){
                    holder.mEditBtn.setVisibility(View.VISIBLE);
                    holder.mOtherDesc.setVisibility(View.GONE);
                    holder.mDescTv.setVisibility(View.VISIBLE);
                }else{
                    holder.mEditBtn.setVisibility(View.GONE);
                    holder.mOtherDesc.setVisibility(View.VISIBLE);
                    holder.mDescTv.setVisibility(View.GONE);
                }
                switch (info.type){
                    // Nickname rows never show mDescTv and label mOtherDesc with a fixed text.
                    case 1:
                        holder.mDescTv.setVisibility(View.GONE);
                        holder.mOtherDesc.setText("\u590d\u5236");
                        break;
                    case 2:
                        // Skill rows always put remark in mOtherDesc; mDescTv shows it only for
                        // the owner with a non-empty remark and is hidden when remark is empty.
                        // Example: remark "x" gives the owner mDescTv "x" beside the edit button,
                        // while another viewer sees mOtherDesc "x".
                        holder.mOtherDesc.setText(info.remark);
                        if(!StringUtils.isEmpty(info.remark)){
                            if(isMe){
                                holder.mDescTv.setText(info.remark);
                                holder.mDescTv.setVisibility(View.VISIBLE);

                            }
                        }else{
                            holder.mDescTv.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Tags carry the bound Info to onClick and onLongClick; they are set even for null so
            // a reused row cannot act on an old entry.
            holder.itemView.setTag(info);
            holder.mEditBtn.setTag(info);
        }

        /**
         * Holds adapter, View and JoinPoint in state; run unpacks them in that order and calls
         * onClick_aroundBody0 when ClickEventHook proceeds.
         */
        public static class AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                GameNickListActivity.GameRoleNickAdapter.onClick_aroundBody0(((GameNickListActivity.GameRoleNickAdapter) state[0]), (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }



    /**
     * Caches the five row views looked up once from item_game_nick_item, so onBindViewHolder never
     * searches the layout again.
     */
    private static final class GameNickHolder extends RecyclerView.ViewHolder{

        public ImageView mLogoImg;
        public TextView mNameTv;
        public TextView mDescTv;
        public View mEditBtn;
        public TextView mOtherDesc;


        public GameNickHolder(View itemView) {
            super(itemView);

            mLogoImg = (ImageView)itemView.findViewById(R.id.civ_image);
            mNameTv = (TextView)itemView.findViewById(R.id.tv_game_name);
            mDescTv = (TextView)itemView.findViewById(R.id.tv_game_desc);
            mEditBtn = itemView.findViewById(R.id.btn_edit_game_nick);
            mOtherDesc = (TextView)itemView.findViewById(R.id.tv_other_desc);


        }
    }

    /**
     * Callbacks the adapter fires with the tapped row's Info; the activity's mListener implements
     * all three.
     */
    private interface OnClickItemListener{
        void onEdit(QueryCalriTiaResp.Info info);
        void onClickItem(QueryCalriTiaResp.Info info);
        void onLongClickItem(QueryCalriTiaResp.Info info);
    }

    /**
     * Holds activity, Bundle and JoinPoint in state; run unpacks them in that order and calls
     * onCreate_aroundBody0 when ActivityLifeHook proceeds.
     */
    public static class AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            GameNickListActivity.onCreate_aroundBody0(((GameNickListActivity) state[0]), (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
