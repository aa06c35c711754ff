/*
 * Drives a screen where the user picks a game and a skin model, grants screen-capture and
 * float-window permissions, and then starts the skin service and launches the chosen game. Two
 * horizontal lists share state: the game list's page listener calls applyGame, which refills the
 * model list and its dot indicator, and the model list's listener stores the chosen model in
 * GameSkinPreferences. The selected game and model are kept in GameSkinPreferences rather than in
 * the activity. The capture permission result arrives through onActivityResult and is kept both in
 * fields and in preferences. The open button starts GameSkinService only when both permissions are
 * held, and otherwise shows the permission dialog.
 */
package com.yy.mobile.ui.gamebeautify;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.duowan.sydedex.gameskin.GameSkinService;
import com.yy.mobile.gameskin.GameSkinPreferences;
import com.yy.mobile.gameskin.MySelectedGame;
import com.yy.mobile.gameskin.MySelectedGameModel;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.gamebeautify.bean.GameModelItem;
import com.yy.mobile.ui.gamebeautify.bean.GameSkinItem;
import com.yy.mobile.ui.gamebeautify.layoutmanager.GameSelectLayoutManager;
import com.yy.mobile.ui.gamebeautify.layoutmanager.GameSnapHelper;
import com.yy.mobile.ui.gamebeautify.layoutmanager.ViewPagerLayoutManager;
import com.yy.mobile.ui.sydedex.miniyy.PermissionGuide;
import com.yy.mobile.ui.utils.InstalledAppUtils;
import com.yy.mobile.ui.utils.SkinPathUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.permission.FloatWindowPermission;
import app.core.CoreManager;
import com.garvato.business.statistic.StatisticReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the listener for GameBeautifyDialog, so the dialog's three buttons call back into
 * this activity to open the matching permission flow.
 */
public class BeautifyGameActivity extends BaseActivity implements GameBeautifyDialog.GameBeautifyDialogListener {

    private final static String TAG = "BeautifyGameActivity";

    private View backView;
    private TextView openGameView;
    private View downloadTip;

    private TextView bottomTip;

    private RecyclerView gameSelectView;
    private RecyclerView gameModelSelectView;

    private GameSelectLayoutManager gameLayoutManager;
    private GameSelectLayoutManager modelLayoutManager;

    private GameSkinAdapter gameAdapter;
    private GameModelAdapter modelAdapter;

    private GameSnapHelper gameSnapHelper;
    private GameSnapHelper modelSnapHelper;

    private String wangzhePackage;
    private String huangyePackage;

    private GameBeautifyDialog beautifyDialog;

    private LinearLayout indicatorLayout;

    private ViewPagerLayoutManager.a gamePageListener;
    private ViewPagerLayoutManager.a modelPageListener;

    /**
     * Set in onCreate from whether preferences already hold capture data, and set to true after a
     * successful capture request; nothing here sets it back to false.
     */
    private boolean screenCapturePermitted = false;

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private final static int REQUEST_MEDIA_PROJECTION = 1;

    /**
     * Stays 0, with screenShotPermissionData null, until a capture result arrives in this activity
     * instance, because onCreate reads only whether preferences hold data.
     */
    private int screenShotPermissionResultCode = 0;
    private Intent screenShotPermissionData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify_game);

        // Must run before initViews, because the dialog constructor and the click handlers read
        // this flag.
        screenCapturePermitted = GameSkinPreferences.getInstance().getScreenShotPermissionData() != null;

        initGamePackages();

        initViews();


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refills the model list and the download tip and button state on each resume from the
        // game item at gameLayoutManager.S(); the installed package names themselves are read only
        // once, in onCreate.
        applyGame(gameAdapter.getItem(gameLayoutManager.S()));
    }

    private void initGamePackages() {
        wangzhePackage = InstalledAppUtils.findPackageName(getContext(), "com.tencent.tmgp.sgame");
        huangyePackage = InstalledAppUtils.findPackageName(getContext(), "com.netease.hyxd");

        // fall back to the other distribution of the same game
        if(ParseUtils.isEmpty(huangyePackage)) {
            // Checked only when the first lookup came back empty, so an installed first package
            // always wins.
            huangyePackage = InstalledAppUtils.findPackageName(getContext(), "com.tencent.tmgp.hyxddjly");
        }
    }


    private void initViews() {

        // The float-window permission is read at construction; showBeautifyDialog reads it again
        // before each show.
        beautifyDialog = new GameBeautifyDialog(getContext(), R.style.MyAlertDialogStyle, screenCapturePermitted,
                FloatWindowPermission.hasPermission(getContext()), this);

        gameSnapHelper = new GameSnapHelper();
        modelSnapHelper = new GameSnapHelper();

        backView = findViewById(R.id.iv_back);
        downloadTip = findViewById(R.id.download_tip);

        bottomTip = (TextView) findViewById(R.id.bottom_tip);

        bottomTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With both permissions already held there is nothing left to grant, so a support
                // toast is shown instead of the dialog.
                if(screenCapturePermitted && FloatWindowPermission.hasPermission(getContext())) {
                    toast("如一直不能使用皮肤，请联系YY：12345");
                    return;
                }

                showBeautifyDialog();

            }
        });

        String str = "不能正常使用时，点我处理";
        SpannableString spannableString = new SpannableString(str);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F8C015"));
        // Colors characters 8 through 11, the last four of the twelve-character text, so the span
        // ends must change if the text changes.
        spannableString.setSpan(colorSpan, 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bottomTip.setText(spannableString);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        openGameView = (TextView) findViewById(R.id.open_game);

        openGameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without capture permission, any running skin service is stopped; control then
                // goes to the else branch below, which shows the dialog.
                if (!screenCapturePermitted) {
                    Intent stopIntent = new Intent(BeautifyGameActivity.this, GameSkinService.class);
                    stopService(stopIntent);
                    Logger2.info(TAG, "停掉服务。。。。。 ");
                }

                // the skin needs both screen capture and float window permission
                if (screenCapturePermitted && FloatWindowPermission.hasPermission(getContext())) {

                    Logger2.info(TAG, "screenShotPermissionResultCode = " + screenShotPermissionResultCode);

                    // Only logs; the service is started with this data whether or not it is null.
                    if (screenShotPermissionData == null) {
                        Logger2.info(TAG, "screenShotPermissionData is null");
                    }else {
                        Logger2.info(TAG, "screenShotPermissionData is not null");
                    }


                    String skinFolder = SkinPathUtils.getSkinFolder(GameSkinPreferences.getInstance().getSelectedGame());
                    String skinConfigPath = SkinPathUtils.getSkinConfigPath(GameSkinPreferences.getInstance().getSelectedGame());
                    GameSkinService.start(BeautifyGameActivity.this, skinFolder, skinConfigPath, false,
                            screenShotPermissionResultCode, screenShotPermissionData);

                    // Written only after the service start call, and only on the branch where both
                    // permissions are held.
                    GameSkinPreferences.getInstance().setGameSkinStarted(true);

                }else {


                    showBeautifyDialog();

                    // Returns so that no statistic is reported and no game is launched until both
                    // permissions are held.
                    return;
                }

                Intent intent = new Intent();

                // If the stored game matches neither value, the intent is left with no component.
                if (GameSkinPreferences.getInstance().getSelectedGame() == MySelectedGame.GAME_WANGZHE) {
                    intent.setClassName(wangzhePackage, "com.tencent.tmgp.sgame.SGameActivity");
                }else if (GameSkinPreferences.getInstance().getSelectedGame() == MySelectedGame.GAME_HUANGYE) {
                    intent.setClassName(huangyePackage, "com.netease.game.MessiahNativeActivity");
                }

                // Names come from the items at the layout managers' S() positions, not from
                // preferences, so the statistic follows what the lists currently show.
                String gameName = gameAdapter.getItem(gameLayoutManager.S()).getName();
                String gameSkin = modelAdapter.getItem(modelLayoutManager.S()).getName();

                CoreManager.getCore(StatisticReporter.class).reportOpenGameSkin(gameName, gameSkin);

                Logger2.info(TAG, "gameName = " + gameName + " gameSkin = " + gameSkin);

                // Starting only when the package manager resolves the intent avoids the launch
                // exception when the game's activity is not installed.
                if (isIntentAvailable(intent,BeautifyGameActivity.this)) {
                    startActivity(intent);
                }else {
                    Logger2.info(TAG,"isIntentAvailable = false");
                }

            }
        });

        indicatorLayout = (LinearLayout) findViewById(R.id.indicator);


        // The model list must exist before the game list, because the game page listener and
        // onResume go through applyGame into modelAdapter, modelLayoutManager and indicatorLayout.
        initModelList();

        initGameList();

    }

    /**
     * Builds the two-item game list with an installed game first: with only the second game found,
     * for example, the middle branch puts it at position 0. The first and last branches give the
     * same order, so the first game leads unless only the second is installed.
     */
    private void initGameList() {
        gameSelectView = (RecyclerView) findViewById(R.id.game_select_view);

        gameLayoutManager = new GameSelectLayoutManager(this, dpToPx(30));

        List<GameSkinItem> gameDataList = new ArrayList<>();

        // an installed game is listed first
        if(!ParseUtils.isEmpty(huangyePackage)) {
            gameDataList.add(new GameSkinItem(R.drawable.selector_huangye_icon, "荒野行动", MySelectedGame.GAME_HUANGYE, huangyePackage));
            gameDataList.add(new GameSkinItem(R.drawable.selector_wangzhe_icon, "王者荣耀", MySelectedGame.GAME_WANGZHE, wangzhePackage));
        }else if(!ParseUtils.isEmpty(wangzhePackage)){
            gameDataList.add(new GameSkinItem(R.drawable.selector_wangzhe_icon, "王者荣耀", MySelectedGame.GAME_WANGZHE, wangzhePackage));
            gameDataList.add(new GameSkinItem(R.drawable.selector_huangye_icon, "荒野行动", MySelectedGame.GAME_HUANGYE, huangyePackage));
        }else {
            gameDataList.add(new GameSkinItem(R.drawable.selector_huangye_icon, "荒野行动", MySelectedGame.GAME_HUANGYE, huangyePackage));
            gameDataList.add(new GameSkinItem(R.drawable.selector_wangzhe_icon, "王者荣耀", MySelectedGame.GAME_WANGZHE, wangzhePackage));
        }


        gameAdapter = new GameSkinAdapter(gameDataList);

        // The two lists are set up alike and differ only in the dp value given to the constructor
        // and the value passed to c.
        gameLayoutManager.b(0.6f);
        gameLayoutManager.a(1.0f);
        gameLayoutManager.e(true);
        gameLayoutManager.a(2);
        gameLayoutManager.c(0.8f);

        gamePageListener = new ViewPagerLayoutManager.a() {
            @Override
            public void a(int index) {
                if (gameAdapter != null) {
                    gameAdapter.setSelectedPosition(index);

                    if (gameAdapter.getItem(index) != null) {

                        applyGame(gameAdapter.getItem(index));

                        // Stored after applyGame; showModels takes the game from the item, not
                        // from preferences, so this order does not affect which models are shown.
                        GameSkinPreferences.getInstance().setSelectedGame(gameAdapter.getItem(index).getGame());
                    }

                }
            }

            @Override
            public void b(int index) {

            }
        };

        gameLayoutManager.a(gamePageListener);

        gameAdapter.setOnItemClickListener(new GameSkinAdapter.GameSkinItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Guards against taps arriving before the list fields are assigned.
                if (gameLayoutManager == null || gameSnapHelper == null) {
                    return;
                }

                gameLayoutManager.e(position);

                // Passes the page listener so the snap helper can report the new page through the
                // same path a swipe uses.
                gameSnapHelper.snapToCurrentPosition(gameLayoutManager, gamePageListener);

            }
        });

        gameSelectView.setLayoutManager(gameLayoutManager);
        gameSnapHelper.attachToRecyclerView(gameSelectView);
        gameSelectView.setAdapter(gameAdapter);

    }

    private void initModelList() {
        gameModelSelectView = (RecyclerView) findViewById(R.id.game_model_select_view);

        // The adapter starts with null data, and showModels fills it once a game is applied.
        modelLayoutManager = new GameSelectLayoutManager(this, dpToPx(10));

        modelAdapter = new GameModelAdapter(null);

        gameModelSelectView.setAdapter(modelAdapter);

        modelLayoutManager.b(0.6f);
        modelLayoutManager.a(1.0f);
        modelLayoutManager.e(true);
        modelLayoutManager.a(2);
        modelLayoutManager.c(1.0f);

        gameModelSelectView.setLayoutManager(modelLayoutManager);

        modelSnapHelper.attachToRecyclerView(gameModelSelectView);

        modelPageListener = new ViewPagerLayoutManager.a() {
            @Override
            public void a(int index) {
                selectModel(index);
            }

            @Override
            public void b(int index) {

            }
        };

        modelLayoutManager.a(modelPageListener);

        modelAdapter.setOnItemClickListener(new GameModelAdapter.GameModelItemClickListener() {
            @Override
            public void onItemClick(int position) {

                if (modelLayoutManager == null || modelSnapHelper == null) {
                    return;
                }

                modelLayoutManager.e(position);
                modelSnapHelper.snapToCurrentPosition(modelLayoutManager, modelPageListener);

            }
        });
    }

    /**
     * A null item, for example an index with no item at resume time, leaves the models, the tip
     * and the button unchanged.
     */
    private void applyGame(GameSkinItem gameSkinItem) {
        if (gameSkinItem != null) {

            showModels(gameSkinItem.getGame());

            // an empty package name means the game is not installed
            if (ParseUtils.isEmpty(gameSkinItem.getPackageName())) {
                downloadTip.setVisibility(View.VISIBLE);
                openGameView.setEnabled(false);
                openGameView.setTextColor(Color.parseColor("#bbbbbb"));
            } else {
                downloadTip.setVisibility(View.GONE);
                openGameView.setEnabled(true);
                openGameView.setTextColor(Color.parseColor("#1d1d1d"));
            }

        }
    }


    /**
     * The model is stored under the game read from preferences: any selected game other than
     * GAME_WANGZHE is written to the huangye setting.
     */
    private void selectModel(int position) {
        if (modelAdapter != null) {
            modelAdapter.setSelectedPosition(position);
            if (modelAdapter.getItem(position) != null) {
                if (GameSkinPreferences.getInstance().getSelectedGame() == MySelectedGame.GAME_WANGZHE) {
                    GameSkinPreferences.getInstance().setWangzheModel(modelAdapter.getItem(position).getModel());
                } else {
                    GameSkinPreferences.getInstance().setHuangyeModel(modelAdapter.getItem(position).getModel());
                }
            }
        }
        // Runs even when the adapter or the item is missing, so the indicator follows the position
        // regardless.
        updateIndicatorSelection(position);
    }

    /**
     * Replaces the model data and rebuilds the indicator from scratch on each call; a game value
     * matching neither branch leaves the previous models in place.
     */
    private void showModels(MySelectedGame type) {
        if (type == MySelectedGame.GAME_WANGZHE) {
            List<GameModelItem> modelList = new ArrayList<>();
            modelList.add(new GameModelItem(R.drawable.ico_gold_model, "黄金贵族", MySelectedGameModel.GAME_MODEL_WANGZHE_GOLD));
            modelList.add(new GameModelItem(R.drawable.ico_purple_model, "紫藤之恋", MySelectedGameModel.GAME_MODEL_WANGZHE_PURPLE));
            modelList.add(new GameModelItem(R.drawable.ico_pink_model, "甜蜜心情", MySelectedGameModel.GAME_MODEL_WANGZHE_PINK));
            modelList.add(new GameModelItem(R.drawable.ico_woody_model, "低调品质", MySelectedGameModel.GAME_MODEL_WANGZHE_WOODY));


            modelAdapter.setData(modelList);
            updateIndicator(modelList.size());
        } else if (type == MySelectedGame.GAME_HUANGYE) {
            List<GameModelItem> modelList = new ArrayList<>();
            modelList.add(new GameModelItem(R.drawable.ico_hyxd_model_orange_blue, "AK经典", MySelectedGameModel.GAME_MODEL_HUANGYE_ORANGE_BLUE));
            modelList.add(new GameModelItem(R.drawable.ico_hyxd_model_blue, "蓝色科技", MySelectedGameModel.GAME_MODEL_HUANGYE_BLUE));
            modelList.add(new GameModelItem(R.drawable.ico_hyxd_model_orange, "炫酷时代", MySelectedGameModel.GAME_MODEL_HUANGYE_ORANGE));
            modelList.add(new GameModelItem(R.drawable.ico_hyxd_model_violet, "贵族之风", MySelectedGameModel.GAME_MODEL_HUANGYE_VIOLET));


            modelAdapter.setData(modelList);
            updateIndicator(modelList.size());
        }

    }

    /**
     * Removes all dots and adds count new ones, each tagged with its index so
     * updateIndicatorSelection can match it later. The yellow dot is the one whose index equals
     * modelLayoutManager.S() at rebuild time; for count 4 the row is four 10dp dots, each after
     * the first with a 20dp left margin.
     */
    private void updateIndicator(int count) {

        indicatorLayout.removeAllViews();

        for (int i = 0; i < count; i++) {
            View view = new View(this);
            view.setTag(i);

            if (i == modelLayoutManager.S()) {
                view.setBackgroundResource(R.drawable.shape_circle_yellow);
            } else {
                view.setBackgroundResource(R.drawable.shape_circle_gray);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(10), dpToPx(10));

            if (i > 0) {
                params.leftMargin = dpToPx(20);
            }

            view.setLayoutParams(params);

            indicatorLayout.addView(view, i);
        }
    }

    private void updateIndicatorSelection(int selected) {

        if (indicatorLayout != null) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                // Reads back the index stored by updateIndicator; a child added without an Integer
                // tag would fail this cast.
                int index = (int)indicatorLayout.getChildAt(i).getTag();

                if (index == selected) {
                    indicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_yellow);
                } else {
                    indicatorLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_circle_gray);
                }

            }

        }

    }










    /**
     * Returns true only when at least one activity resolves under MATCH_DEFAULT_ONLY; a null
     * intent returns false without querying.
     */
    private boolean isIntentAvailable(Intent intent, Context context) {
        if (intent == null) {
            return false;
        }
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }




    /**
     * Reuses the dialog and refreshes its permission flags before each show, since float
     * permission can change in system settings between taps. The update call takes the float flag
     * first and the capture flag second, the reverse of the constructor.
     */
    private void showBeautifyDialog() {
        if (beautifyDialog == null) {
            beautifyDialog = new GameBeautifyDialog(getContext(), R.style.MyAlertDialogStyle,screenCapturePermitted,
                    FloatWindowPermission.hasPermission(getContext()),this);
        }else {
            beautifyDialog.updatePermissionState(FloatWindowPermission.hasPermission(getContext()) , screenCapturePermitted);
        }

        beautifyDialog.show();
    }


    @Override
    public void onClickOpenFloat() {

        // Dismisses the dialog after starting the guide for request 1; the capture and power
        // handlers follow the same pattern.
        PermissionGuide.open(getContext(),new PermissionGuide.GuideRequest(1,"",""));
        beautifyDialog.dismiss();

    }

    @Override
    public void onClickOpenScreenShot() {
        requestCapturePermission();

        beautifyDialog.dismiss();
    }

    @Override
    public void onClickOpenPowerProtected() {

        PermissionGuide.open(getContext(),new PermissionGuide.GuideRequest(3,"",""));
        beautifyDialog.dismiss();
    }

    public void requestCapturePermission() {
        // MediaProjectionManager exists only from API 21, so older systems get a toast and no
        // request.
        if (Build.VERSION.SDK_INT < 21) {
            Toast.makeText(BeautifyGameActivity.this, "该手机系统不支持，请更新系统", Toast.LENGTH_SHORT).show();
            return;
        }
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // The result comes back in onActivityResult under REQUEST_MEDIA_PROJECTION.
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_MEDIA_PROJECTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_MEDIA_PROJECTION: {
                // A denial, or a result without data, leaves the flag, fields and preferences
                // unchanged and only shows a failure toast.
                if (resultCode == RESULT_OK && data != null) {
                    Logger2.info(TAG, "onActivityResult request code is REQUEST_MEDIA_PROJECTION");
                    screenCapturePermitted = true;
                    screenShotPermissionData = data;
                    screenShotPermissionResultCode = resultCode;
                    // Kept in preferences as well as in fields, so a later onCreate sees the
                    // permission as granted.
                    GameSkinPreferences.getInstance().setScreenShotPermissionResultCode(resultCode);
                    GameSkinPreferences.getInstance().setScreenShotPermissionData(data);
                    Toast.makeText(BeautifyGameActivity.this, "开启截屏权限成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BeautifyGameActivity.this, "开启截屏权限失败", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }





    /**
     * The pixel value is truncated, not rounded: 10dp at a density of 2.75 gives 27.5 and returns
     * 27.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getContext().getResources().getDisplayMetrics());
    }

}
