/*
 * Hosts one of five add-music flows, chosen by an int extra. launch puts the type in the intent;
 * onCreate reads it, sets the title and swaps a matching list fragment into the container, then
 * binds UploadService. Hosted code reaches that binding through getUploadList, getCurUploadData
 * and cancelUpload, which return null or do nothing until onServiceConnected has stored the
 * service. The binding made in onCreate is released in onDestroy.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.upload.UploadData;
import com.garvato.business.sydedex.upload.UploadService;

import java.util.List;

/**
 * 添加音乐列表，频道内、本地
 */
public class AddMusicListActivity extends BaseActivity {

    /**
     * Intent extra key carrying one of the ADD_TYPE_* values; launch writes it and initParams
     * reads it back.
     */
    public static final String KEY_ADD_TYPE = "addType";

    //用户上传添加到我的列表
    public static final int ADD_TYPE_UPLOAD_TO_MY_MUSIC = 0;
    //频道音乐添加到我的列表
    public static final int ADD_TYPE_GUILD_TO_MY_MUSIC = 1;
    //我的列表添加到频道音乐
    public static final int ADD_TYPE_MY_MUSIC_TO_GUILD = 2;
    //本地添加到我的列表
    public static final int ADD_TYPE_LOCAL_TO_MY_MUSIC = 3;
    //本地添加到频道音乐
    public static final int ADD_TYPE_LOCAL_TO_GUILD_MUSIC = 4;

    public static final String TAG = "AddMusicListActivity";

    public FragmentManager fragmentManager;

    public ImageView ivBack;
    public TextView tvTitle;

    /**
     * Add type taken from the intent in initParams; -1 when the extra is absent.
     */
    public int mType;

    /**
     * Null until the bind started in onCreate connects, which is why every accessor below checks
     * it first.
     */
    public UploadService mService;


    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            MLog.debug(TAG, "onServiceConnected...");
            // The cast relies on UploadService handing out its UploadBinder from the bind.
            mService = ((UploadService.UploadBinder) binder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            MLog.debug(TAG, "onServiceDisconnected...");
        }
    };

    /**
     * type should be one of the ADD_TYPE_* constants; any other value leaves the title unset and
     * shows the remote fragment.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, AddMusicListActivity.class);
        intent.putExtra(KEY_ADD_TYPE, type);
        NavigationUtils.slideStartActivity(context, intent);
    }

    private void initParams() {
        mType = getIntent().getIntExtra(KEY_ADD_TYPE, -1);
        fragmentManager = getSupportFragmentManager();


    }

    private void initView(int mType) {

        ivBack = (ImageView) findViewById(R.id.title_bar_left_back_image);
        tvTitle = (TextView) findViewById(R.id.title_bar_center_txt);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMusicListActivity.this.finish();
            }
        });

        // A type outside 0 to 4 matches no branch, so the layout's own title text stays.
        if (mType == ADD_TYPE_UPLOAD_TO_MY_MUSIC) {
            tvTitle.setText("从用户上传添加到我的列表");
        } else if (mType == ADD_TYPE_GUILD_TO_MY_MUSIC) {
            tvTitle.setText("从频道音乐添加到我的列表");
        } else if (mType == ADD_TYPE_MY_MUSIC_TO_GUILD) {
            tvTitle.setText("从我的列表添加频道音乐");
        } else if (mType == ADD_TYPE_LOCAL_TO_MY_MUSIC) {
            tvTitle.setText("扫描本地音乐添加到我的列表");
        } else if (mType == ADD_TYPE_LOCAL_TO_GUILD_MUSIC) {
            tvTitle.setText("扫描本地音乐添加频道音乐");
        }


        changeFragment(mType);
    }

    private void changeFragment(int type) {
        // Both local-scan types share LocalMusicListFragment; every other value, including the -1
        // default, goes to AddRemoteMusicFragment. The type is passed into the fragment, and
        // commitAllowingStateLoss lets the replace proceed even after state has been saved.
        if (type == ADD_TYPE_LOCAL_TO_GUILD_MUSIC || type == ADD_TYPE_LOCAL_TO_MY_MUSIC) {
            fragmentManager.beginTransaction().replace(R.id.fl_container,
                    LocalMusicListFragment.newInstance(type)
            ).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().replace(R.id.fl_container,
                    AddRemoteMusicFragment.newInstance(type)
            ).commitAllowingStateLoss();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_list);
        // initParams must run first, because initView reads mType and changeFragment uses the
        // fragmentManager it sets.
        initParams();
        initView(mType);
        // Binding is asynchronous, so right after onCreate the service accessors still return null
        // or skip their work.
        bindUploadService();
    }


    private void bindUploadService() {
        Intent intent = new Intent(this, UploadService.class);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void unbindUploadService() {
        unbindService(connection);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returns the service's upload queue, or null while unbound, so callers must handle null.
     */
    public List<UploadData> getUploadList() {
        if (mService != null) {
            return mService.getUploadQueue();
        }
        return null;
    }

    /**
     * Asks the service to drop the upload matching path and pos; while unbound, the call is
     * silently ignored.
     */
    public void cancelUpload(String path, int pos) {
        if (mService != null) {
            mService.removeUploadByPath(path, pos);
        }
    }


    public UploadData getCurUploadData() {
        if (mService != null) {
            return mService.getCurrentUpload();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate, keeping one bind and one unbind per activity
        // instance.
        unbindUploadService();
    }
}
