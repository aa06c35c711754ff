/*
 * Provides a screen that shows a group's settings and lets an admin change them: name, logo, bound
 * games and auth mode, plus alias copy and quit. onCreate reads the group from the intent and
 * requests its current info. It then binds views and attaches edit listeners only when the current
 * user has admin permission. Each edit sends a request to SociatyCoreApi, and the outcome returns
 * through @CoreClient callbacks. Those callbacks act only for this group id and only while
 * SociatyInfoActivity.isActive is true; they set infoChanged, which is returned as "ischange" when
 * the screen closes. A logo change flows from the menu through photo capture, onActivityResult,
 * the BS2 upload, onUploadFinish, updateLogo and finally onSociatyLogoUpdate.
 */
package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.mobile.util.YYFileUtils;
import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ConfirmCallback;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.DialogMenuItem;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.common.bs2.IUploadBS2Core;
import com.garvato.common.bs2.IUploadBS2Client;
import com.garvato.core.sydedex.api.GameNewInfo;
import com.garvato.business.im.GroupAuthMode;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.core.sociaty.GameNameList;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.SociatyMsgApi;
import com.garvato.core.sociaty.vo.SociatyInfoResult;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ModifySociatyInfoActivity extends BaseActivity {
    Context context;

    private  SimpleTitleBar titleBar;
    private  RelativeLayout logoItem;
    private  RelativeLayout nameItem;
    private  RelativeLayout gameRow;
    private TextView nameText;
	private TextView aliasText;
    private TextView quitButton;
    private TextView copyAliasButton;
    private TextView unsupportedItem;
    private Switch authSwitch;
    private RecycleImageView logoImage;

    private InputFilter[] inputFilters;
    
    
    private ImageView logoArrow;
    private ImageView nameArrow;
    private ImageView gameArrow;
	private TextView gamesText;
    
    /**
     * Request codes told apart in onActivityResult; the two logo picks use the literal codes 2010
     * and 2011 instead.
     */
    private final int nameRequestCode = 1;
    private final int gameRequestCode = 16;
	/**
	 * Fallback when the intent gives no "maxLen" or a value of zero or less.
	 */
	private final int defaultMaxLength = 200;
	private int maxLength;
    /**
     * True when the group's authMode equals the mode for value 1; in that case authFlag becomes 1,
     * otherwise it stays 0.
     */
    private boolean needsAuth;
    private int authFlag;
   
    /**
     * Auth mode sent when the switch is toggled: 1 when checked, 0 when not; setupViews seeds it
     * from the group's current mode.
     */
    int authModeValue;
    
    String aliasId;
    ImGroupInfo groupInfo;
   
    /**
     * Ids of the bound games, filled by onGetSociatyInfo or by a game selection result, and handed
     * to the game selection screen.
     */
    String[] gameIds;
    
    /**
     * Holds the group's current properties for the info query; the auth switch replaces it with a
     * new object before saving.
     */
    SociatyInfo editedInfo; 

    private String clipPath = null; // 裁剪后的图片路径
    private String uploadUrl;
    /**
     * Fresh random key obtained from the upload core for each logo upload.
     */
    private String uploadKey = "";

    private TimeOutProgressDialog progressDialog;
    
    /**
     * Logo source choices shown by the logo row; filled by setupMenu.
     */
    List<DialogMenuItem> menuItems = new ArrayList<DialogMenuItem>();
    
   
       
    /**
     * Set by the update callbacks and reported to the caller by finishWithResult.
     */
    private boolean infoChanged = false;  // 信息是否有更改

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guild_modify);
        // Kept so the game row listener can cast it back to Activity.
        context = this;
        // initFromIntent must run first: setupViews reads groupInfo and aliasId, and the logo
        // listener shows menuItems, which setupMenu fills before any click can happen.
        initFromIntent();
        bindViews();
        setupViews();
        setupMenu();

    }

    private void initFromIntent()
    {
    	// The empty alias only remains when there is no intent; otherwise the "guildAliasId" extra
    	// replaces it, even if that extra is absent.
    	aliasId = "" ;
        if(getIntent() != null){
            groupInfo = (ImGroupInfo) getIntent().getSerializableExtra("group_info");
            this.aliasId = getIntent().getStringExtra("guildAliasId");

			// For example, a missing extra gives 200, -3 gives 200 and 50 stays 50; the
			// LengthFilter built from it caps text at that many characters.
			this.maxLength = getIntent().getIntExtra("maxLen", defaultMaxLength);
			if (this.maxLength <= 0){
				this.maxLength = defaultMaxLength;
			}
            this.inputFilters = new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)};


			needsAuth =(groupInfo.authMode == GroupAuthMode.getMode(1));
            if(needsAuth) 
            {
                authFlag = 1;
            }
            /*
             *  填充修改info信息。
             *  
             */   
            editedInfo = new SociatyInfo(groupInfo.groupId,
                    groupInfo.groupName, aliasId, authFlag,
                    groupInfo.aliasId, groupInfo.logoUrl,
                    groupInfo.logoIndex, null);
           // Asks the message core for the group's current info, passing the fields above and the
           // group timestamp cached by SociatyCoreApi.
           CoreManager.getCore(SociatyMsgApi.class).querySociatyInfo(groupInfo.groupId, editedInfo.getAliasId(), editedInfo.getGroupName(), editedInfo.getParentId(), editedInfo.getLogoUrl(), editedInfo.getLogoIndex(),CoreManager.getCore(SociatyCoreApi.class).getGroupTimestamp(groupInfo.groupId));
           
        }
    }

   

    private void bindViews() 
    {
        titleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        logoItem =(RelativeLayout) findViewById(R.id.rl_logo);
        nameItem = (RelativeLayout) findViewById(R.id.rl_name);
      
        logoImage = (RecycleImageView) findViewById(R.id.sociaty_logo);
        nameText = (TextView) findViewById(R.id.sociat_name);
        aliasText = (TextView) findViewById(R.id.sociat_alias);
      
        logoArrow = (ImageView) findViewById(R.id.right_icon_logo);
        nameArrow= (ImageView) findViewById(R.id.right_icon_name);
        gameArrow = (ImageView) findViewById(R.id.right_icon_bingding_game);
      
        
        gamesText = (TextView) findViewById(R.id.item_game_binded);
        copyAliasButton = (TextView) findViewById(R.id.btn_copy_alias);
        quitButton = (TextView) findViewById(R.id.guild_quit);
        unsupportedItem = (TextView) findViewById(R.id.item_unsupported);
        
        authSwitch = (Switch) findViewById(R.id.guild_modify_authed_switch);
        gameRow = (RelativeLayout) findViewById(R.id.bingding_game);
    }

    
    /**
     * With false, nothing is attached, so the rows do not respond to taps. Each listener sets
     * SociatyInfoActivity.isActive so that the update callbacks below accept later results.
     */
    private void bindEditListeners(boolean editable) {
        if (editable) {
            logoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreManager.getStatisticCore().reportEvent(240201);
                    SociatyInfoActivity.isActive = true;
                    getDialogManager().showMenuDialog("", menuItems, getString(R.string.cancel));
                }
            });
            nameItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreManager.getStatisticCore().reportEvent(240202);
                    SociatyInfoActivity.isActive = true;
                    // Opens the text editor with the current name and a limit of 20; the result
                    // comes back under nameRequestCode.
                    ActivityNavigator.toEditText(ModifySociatyInfoActivity.this, nameRequestCode, getString(R.string.name), groupInfo.groupName, 20);
                }
            });
            gameRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SociatyInfoActivity.isActive = true;
                    // The cast holds because context is this activity.
                    ActivityNavigator.toSelectGames((Activity) context, gameRequestCode, "选择游戏", gameIds, 0);
                }
            });
            // 认证模式开关
            authSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CoreManager.getStatisticCore().reportEvent(240203);
                    // Nothing changes when the network check fails.
                    if (checkNetToast()) {
                        SociatyInfoActivity.isActive = true;
                        // The mode is taken from the switch state after the click.
                        if (((Switch) v).isChecked()) {
                            authModeValue = 1;
                        } else {
                            authModeValue = 0;
                        }
                        // Unlike updateGroupName, this passes null for the name along with the new
                        // mode. It is saved at once, with no confirmation.
                        editedInfo = new SociatyInfo(groupInfo.groupId, null, aliasId, authModeValue,
                                groupInfo.aliasId, groupInfo.logoUrl,
                                groupInfo.logoIndex, null);

                        saveInfo(editedInfo);
                    }
                }
            });
        }
    }
    
    private void setupViews()
    {
        titleBar.setTitlte(getString(R.string.group_info));
        titleBar.setLeftBtn(R.drawable.title_btn_left_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        // Shown during a logo upload, hidden in onUploadFinish, with a 10000 ms timeout.
        progressDialog = new TimeOutProgressDialog(this, getString(R.string.upload), 10000L);
        if(groupInfo != null)
        {
        	nameText.setText(groupInfo.groupName);
        	aliasText.setText(aliasId);
	        // The logo URL is derived from the group id, and the default drawable is used as a
	        // placeholder.
	        FaceHelper.loadFaceUrl(SociatyInfo.getLogoUrl(groupInfo.groupId), logoImage, ImageOptions.defaultOptions(), R.drawable.bg_default_sociaty_logo);
	 
        }
        
        copyAliasButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制群号
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("content", aliasId);
                    cmb.setPrimaryClip(clip);
                } else {
                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(aliasId);
                }
                Toast.makeText(getContext(), R.string.copy_group_number_success, Toast.LENGTH_SHORT).show();
            }
        });
        
        quitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) 
            {
                showQuitDialog();
            }
        });
        
        unsupportedItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 功能未开放
                toast(R.string.sydedex_unsupported_hint);
            }
        });
        
        
        /*
         * 可以修改群信息
         */
        
        if (!CoreManager.getCore(SociatyCoreApi.class).isMySociaty(groupInfo.groupId)) {
            quitButton.setVisibility(View.GONE);
        }
        
        // Non-admins get hidden arrows, a disabled switch and no edit listeners; admins get all
        // three enabled.
        if(!CoreManager.getCore(SociatyCoreApi.class).hasAdminPermission(groupInfo.groupId,CoreManager.getAuthCore().getUserId()))
        {
            logoArrow.setVisibility(View.INVISIBLE);
        	gameArrow.setVisibility(View.INVISIBLE);
        	nameArrow.setVisibility(View.INVISIBLE);
        	authSwitch.setEnabled(false);
        	bindEditListeners(false);
        }
        else
        {
            logoArrow.setVisibility(View.VISIBLE);
        	gameArrow.setVisibility(View.VISIBLE);
        	nameArrow.setVisibility(View.VISIBLE);
        	authSwitch.setEnabled(true);
        	bindEditListeners(true);
        }
        
        // Syncs the switch and authModeValue with the group's current mode.
        boolean currAuthFlag = groupInfo.authMode == GroupAuthMode.getMode(1);
        if (currAuthFlag) authModeValue = 1;
        authSwitch.setChecked(currAuthFlag);
        
        
    }

    private void setupMenu()
    {
    	DialogMenuItem sociatyPortraitByCamera = new DialogMenuItem(getString(R.string.save_header_by_camera), new ConfirmCallback() 
		{
			@Override
			public void onConfirm() {
				// The request codes 2010 and 2011 route the cropped image back to the logo branch
				// of onActivityResult.
				PhotoUtils.takePhoto(ModifySociatyInfoActivity.this, 2010, 2, 4);
			}
		});
		menuItems.add(sociatyPortraitByCamera);
		
		DialogMenuItem sociatyPortraitByPhoto = new DialogMenuItem(getString(R.string.save_header_by_photo), new ConfirmCallback() 
		{
			@Override
			public void onConfirm() {
				PhotoUtils.takePhoto(ModifySociatyInfoActivity.this, 2011, 1, 4);
			}
		});
		menuItems.add(sociatyPortraitByPhoto);
    }
    
    /**
     * A null value is silently ignored.
     */
    private void saveInfo(SociatyInfo editedInfo) {
        if(editedInfo != null){
            CoreManager.getCore(SociatyCoreApi.class).updateSociatyInfo(editedInfo);
        }
    }
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Name branch: the value is trimmed before it is shown and sent, so "  abc " becomes
        // "abc". An empty result is rejected by updateGroupName with a toast.
        if (requestCode == nameRequestCode) {
            if (checkNetToast()) {
                if(data != null){
                    String name = data.getStringExtra("value"); 
                    
                    if(name != null){
                        nameText.setText(name.trim());
                        updateGroupName(name.trim());
                    }
                
                }
            }
        } else if (data != null && (requestCode == 2010 || requestCode == 2011)) {
             // sociaty 头像自定义
        	clipPath = data.getStringExtra("portrait_clip_key"); // 裁剪后的图
            // When the network check fails, the cropped file is deleted instead of uploaded.
            if (!checkNetToast()) {
                YYFileUtils.removeFile(clipPath);
            } else {
                if (clipPath != null) {
                    if (!StringUtils.isEmpty(clipPath)) {
                        progressDialog.showProcessProgress();
                        // The upload is tagged with this class's simple name so onUploadFinish can
                        // ignore uploads started elsewhere.
                        uploadKey = CoreManager.getCore(IUploadBS2Core.class).getRandomStr();
                        UserInfo info = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
                        // The upload is started only when a cached login user exists.
                        if (info != null) {
	                        CoreManager.getCore(IUploadBS2Core.class).upload(ModifySociatyInfoActivity.class.getSimpleName(),
	                                clipPath, uploadKey);
	                        Logger.e(this, "clipPath=%s", clipPath);
                        }
                    } else {
                        Logger.i(this, "lcy no portrait picture info.");
                    }
                }
            }
        } else if(requestCode == gameRequestCode){
            if(checkNetToast() && data != null){
                Parcelable[] games = data.getParcelableArrayExtra("games");
                if(!CollectionUtils.isArrayEmpty(games)){
                    String[] gameNames = null;
                    gameIds = new String[games.length];
                    gameNames = new String[games.length];
                    for(int i = 0; i < games.length; i++){
                        // Assumes every parcelable returned is a GameNewInfo.
                        GameNewInfo game = (GameNewInfo)games[i];
                        gameIds[i] = game.gamesLibraryId;
                        gameNames[i] = game.gameName;
                    }
                    gamesText.setText(StringUtils.joinArray(gameNames, "、"));
                    updateGame(gameNames, gameIds);
                }
            }
        }
    }
    
    @CoreClient(coreClientClass = IPageLifecycleClient.class)	
	public void onFinishSociatyByKicked(long sociartyId){
    	// Navigates to the main screen only for this group and only while the activity is still
    	// valid.
    	if(groupInfo.groupId == sociartyId)
    	{
    		if(!checkActivityValid()){
    			return;
    		}
			else {
				NavigationUtils.toMain(this);
			}
    	}
    	
	}

    @CoreClient(coreClientClass = IUploadBS2Client.class)	
	public void onUploadFinish(String tag, String bucket, String key, CoreError error) {
		// The dialog is hidden for every finished upload, before the tag is checked.
		progressDialog.hideProcessProgress();
		if (ModifySociatyInfoActivity.class.getSimpleName().equals(tag)) {
			uploadUrl = bucket;		
			// The bucket value is used as the new logo address; it is applied only when there is
			// no error and it is non-empty.
			if (error == null && !StringUtils.isEmpty(bucket)) {
				CoreManager.getCore(SociatyCoreApi.class).updateLogo(groupInfo.groupId, bucket);
			} else {
					toast("更新群LOGO时发生异常,请稍后再试");
				}
			} 
	}
    
    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onSociatyLogoUpdate(long groupId){
        // Accepted only for this group and only while isActive is set, which the edit listeners
        // set and finishWithResult clears.
        if(groupId == groupInfo.groupId && SociatyInfoActivity.isActive){          
            String newLogoUrl = SociatyInfo.getLogoUrl(groupId);
            if (!StringUtils.isEmpty(newLogoUrl)) {
                FaceHelper.loadFaceUrl(newLogoUrl, logoImage, ImageOptions.defaultOptions(), R.drawable.bg_default_sociaty_logo);
                toast(R.string.str_sociaty_logo_update_success);
                infoChanged = true;
            } 
        }           
    }
    
    
    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onSociatyPropsUpdate(SociatyInfo sociatyInfo){
		// The name is updated only when non-empty and the auth mode only when non-null, but
		// infoChanged is set either way.
		if(sociatyInfo != null && sociatyInfo.getGroupId() == groupInfo.groupId && SociatyInfoActivity.isActive){
			
			String name = sociatyInfo.getGroupName();
            if (!StringUtils.isEmpty(name)) {
				nameText.setText(name);
				groupInfo.groupName = name;
			} 
			if(sociatyInfo.getAuthMode() != null){
				groupInfo.authMode = sociatyInfo.getAuthMode();
			}
            infoChanged = true;
		}
    }
    
    
   
    /**
     * 修改群名称
     */
    private void updateGroupName(String groupName)
    {
    	// Carries the current auth mode into the rename so it is sent unchanged.
    	int num = (groupInfo.authMode == GroupAuthMode.getMode(1))? 1 : 0;
    	if (StringUtils.isEmpty(groupName)) {
            toast("群名称不能为空");
        } 
        else
        {
        	SociatyInfo info = new SociatyInfo(groupInfo.groupId, 
	        		groupName, null, num,
	        		groupInfo.aliasId, groupInfo.logoUrl,
					groupInfo.logoIndex, null);
	        CoreManager.getCore(SociatyCoreApi.class).updateSociatyInfo(info);
        }                
    }
    
    /**
     * Builds the list in the same order as the arrays; gameId must be at least as long as
     * gameNames.
     */
    public void updateGame(String[] gameNames, String[] gameId){
        //更新游戏
        List<GameNewInfo> list = new ArrayList<GameNewInfo>();  
        for (int i = 0; i < gameNames.length; i++) 
        {
            GameNewInfo qGameItem = new GameNewInfo();
            qGameItem.gameName = gameNames[i];
            qGameItem.gamesLibraryId = gameId[i];
            list.add(qGameItem);
        }
        CoreManager.getCore(SociatyCoreApi.class).updateBindGames(groupInfo.groupId, list);
        
    }  
    
    @CoreClient(coreClientClass = ISociatyGroupClient.class)
	public void onBindGamesUpdate(long groupId,List<GameNewInfo> list) {
		if(groupId == groupInfo.groupId && SociatyInfoActivity.isActive)
		{
    		// An empty list shows the placeholder and leaves infoChanged untouched. A non-empty
    		// list is shown joined with "、", toasts the same success string as the logo update and
    		// marks the info as changed.
    		if(CollectionUtils.isEmpty((Collection<?>) list)){
    			gamesText.setText(getContext().getResources().getString(R.string.str_no_game_update));
    			}
            else {
            	//更新游戏信息
            	GameNameList qGameInfoList = new GameNameList(list);
                String bindGames = StringUtils.join(qGameInfoList, "、");
                gamesText.setText(bindGames);
                toast(R.string.str_sociaty_logo_update_success);
                infoChanged = true;
                }
            }
    	}
    
    /**
     * Confirming sends the quit request; the outcome arrives in onQuitSociaty.
     */
    final void showQuitDialog() {
		getDialogManager().showOkCancelWithTitleDialog(getString(R.string.quit_sociaty_confirm), getString(R.string.quit_guild_hint), getString(R.string.ok), getString(R.string.cancel),
				new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        CoreManager.getCore(SociatyCoreApi.class).quitSociaty(groupInfo.groupId);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
    
    @CoreClient(coreClientClass = ISociatyApiClient.class)
    public void onGetSociatyInfo(SociatyInfoResult.SociatyInfoEntity sociatyInfo){
    	if(sociatyInfo == null)
    	{
    		return;
    	}
    	List<String> games = new ArrayList<String>();
        //没有已经绑定的游戏
        if(CollectionUtils.isEmpty((Collection<?>) sociatyInfo.games)){
        		gamesText.setText(getContext().getResources().getString(R.string.str_no_game_update));
		}
        else 
        {
			// Rebuilt so that the game selection screen receives the currently bound ids.
			gameIds = new String[sociatyInfo.games.size()];
        	for (int i = 0; i < sociatyInfo.games.size(); i++) 
        	{
        		gameIds[i] = sociatyInfo.games.get(i).gamesLibraryId;
        		games.add(sociatyInfo.games.get(i).gameName);
        	}
        	//更新游戏
        	gamesText.setText(StringUtils.join(games, "、"));
        }
    }
    
    
    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onQuitSociaty(boolean isOwner, long groupId, String errorStr) {
    	// Other groups are ignored. The server message is toasted in every valid case, but only an
    	// owner is sent to the main screen.
    	if(groupInfo.groupId == groupId)
    	{
    		if(!checkActivityValid()){
    			return;
    		}
    		else {
    			toast(errorStr);
	            if (isOwner) {
				NavigationUtils.toMain(this);
	            } 
    		}
        }
    }
    
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        // Back is intercepted so the caller always receives the change flag.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) 
        {
            finishWithResult();
        	
        	
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        } 
    }

    /**
     * Returns RESULT_OK with "ischange" and clears the shared isActive flag, so later update
     * callbacks are ignored.
     */
    final void finishWithResult() {
        Intent result = new Intent();
        result.putExtra("ischange", infoChanged);
        setResult(RESULT_OK, result);
        SociatyInfoActivity.isActive = false;
        finish();
    }
    
}
