/*
 * Shows a user card: nickname and uid come from the launching intent, the portrait arrives later
 * through the user-info callback, and the game-nick list is filled from a parcelable list in the
 * same extras. Tapping a nick copies it to the clipboard and closes the screen, and the close, add
 * and portrait buttons also finish after acting. The flag_user_is_my extra switches the labels and
 * decides whether the add button can show.
 */
package com.yy.mobile.ui.accounts;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.accounts.gamenick.GameNickItem;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.strategy.model.GameNickInfo;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;

import java.util.Collection;
import java.util.List;

public class NewUserInfoActivity extends BaseActivity implements View.OnClickListener {

    ImageView portraitView;
    TextView nicknameView;
    TextView uidView;
    TextView tagView;

    /**
     * Kept as the raw string from the extras; it filters user-info callbacks and is parsed to a
     * long for the portrait tap.
     */
    String userUid;
    View addButton;
    View closeButton;

    ListView gameNickListView;
    TextView gameNickTips;

    List<GameNickInfo> gameNickInfos;
    private GameNickAdapter nickAdapter;

    /**
     * Runs for every detail-info result the user core publishes, so it compares the uid with this
     * screen's user as strings: uid 123 matches userUid "123". Only userInfo is used; fromNetwork
     * and err are not read.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestDetailUserInfo(long uid, UserInfo userInfo, boolean fromNetwork, CoreError err) {
        if (!StringUtils.isEmpty(userUid) && userUid.equals(String.valueOf(uid))) {
            if (userInfo != null)
                loadPortrait(userInfo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_info);

        initViews();
        initData();
    }

    private void initViews() {
        closeButton = findViewById(R.id.user_info_close);
        portraitView = (ImageView) findViewById(R.id.user_info_portrait);
        nicknameView = (TextView) findViewById(R.id.user_info_nickname);
        uidView = (TextView) findViewById(R.id.user_info_uid);
        tagView = (TextView) findViewById(R.id.user_info_tag);
        gameNickListView = (ListView) findViewById(R.id.user_info_listview);
        gameNickTips = (TextView) findViewById(R.id.user_info_game_nick_tips);
        addButton = findViewById(R.id.user_info_game_nick_add);

        closeButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        portraitView.setOnClickListener(this);

        nicknameView.setTextIsSelectable(true);
    }

    private void initData() {
        // The launching intent must carry extras, since getExtras returns null otherwise and the
        // reads below would throw.
        Bundle extras = getIntent().getExtras();
        String nick = extras.getString("flag_user_nick");
        if (!StringUtils.isEmpty(nick)) {
            nicknameView.setText(nick);
        }

        userUid = extras.getString("flag_user_uid");
        if (!StringUtils.isEmpty(userUid)) {
            uidView.setText(userUid);
            // The portrait is not loaded here; it shows when the result comes back through
            // onRequestDetailUserInfo.
            CoreManager.getUserCore().requestDetailUserInfo(ParseUtils.toLong(userUid), false);
        }

        boolean isMine = extras.getBoolean("flag_user_is_my");
        // Must be non-null when flag_user_is_my is true, because its size is read in that branch.
        gameNickInfos = extras.getParcelableArrayList("flag_game_nick_info");
        if (isMine) {
            tagView.setText("我的游戏角色");
            gameNickTips.setText("啊哦~你还没有设置游戏角色哦!");
            // hide the add entry once three game roles are set
            if (gameNickInfos.size() >= 3)
                addButton.setVisibility(View.GONE);
            else
                addButton.setVisibility(View.VISIBLE);
        } else {
            tagView.setText("TA的游戏昵称");
            gameNickTips.setText("啊哦~TA还没有设置游戏角色哦!");
            addButton.setVisibility(View.GONE);
        }

        nickAdapter = new GameNickAdapter();
        gameNickListView.setAdapter(nickAdapter);

        // Only GameNickItem rows respond; a tap copies that nick and closes the screen.
        gameNickListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItem listItem = nickAdapter.getListItem(position);
                if (listItem instanceof GameNickItem) {
                    copyGameNick(((GameNickItem) listItem).getGameNickInfo());
                    finish();
                }
            }
        });

        showGameNicks(gameNickInfos);
    }

    private void loadPortrait(UserInfo userInfo) {
        FaceHelper.loadFace(userInfo.iconUrl_100_100, userInfo.iconIndex, FaceHelper.FaceType.FriendFace, portraitView, ImageOptions.defaultOptions(), R.drawable.default_portrait);
    }

    @Override
    public void onClick(View v) {
        // Each branch closes this screen after acting, including the two that first navigate
        // elsewhere.
        if (v == closeButton) {
            finish();
        } else if (v == addButton) {
            NavigationUtils.toGameNick(getContext(), null, null, null, null);
            finish();
        } else if (v == portraitView) {
            // ParseUtils.toLong turns the stored uid string back into the long the navigation call
            // takes.
            NavigationUtils.toUserInfo(getContext(), ParseUtils.toLong(userUid));
            finish();
        }
    }

    /**
     * Both branches turn off edit mode and clear the adapter before filling it, so earlier rows
     * never remain; an empty list shows the tips text in place of the list.
     */
    private void showGameNicks(List<GameNickInfo> data) {
        if (StringUtils.isEmptyCollection((Collection<?>) data)) {
            nickAdapter.setEditMode(false);
            nickAdapter.clear();
            nickAdapter.notifyDataSetChanged();
            gameNickTips.setVisibility(View.VISIBLE);
            gameNickListView.setVisibility(View.GONE);
        } else {
            gameNickTips.setVisibility(View.GONE);
            gameNickListView.setVisibility(View.VISIBLE);

            nickAdapter.setEditMode(false);
            nickAdapter.clear();
            for (GameNickInfo info : data) {
                GameNickItem nickItem = new GameNickItem(getContext(), 0, info, false, false);
                nickAdapter.addItem(nickItem);
            }
            nickAdapter.notifyDataSetChanged();
        }
    }

    private void copyGameNick(GameNickInfo info) {
        try {
            Logger2.verbose("TAG", "Click the custom \"copy to clipboard\" text=" + info.gameNick + " mContext = "
                    + getContext());
            // android.content.ClipboardManager with ClipData exists from API 11 (Honeycomb); older
            // devices use the text-only android.text.ClipboardManager.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                if (getContext() != null) {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getContext()
                            .getSystemService(getContext().CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("content", info.gameNick);
                    clipboard.setPrimaryClip(clip);
                }
            } else if (getContext() != null) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getContext()
                        .getSystemService(getContext().CLIPBOARD_SERVICE);
                clipboard.setText(info.gameNick);
            }

            // Reached only when the copy above threw nothing, since any exception jumps straight
            // to the catch.
            if (getContext() != null) {
                Toast.makeText(getContext(), com.ixnofen.R.string.copy_to_clipboard_done, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catching here keeps a clipboard failure from crashing the item click; it is only
            // logged.
            Logger2.logException(this, "Click the custom \"copy to clipboard\" error!", e);
        }
    }

}
