/*
 * Shows a draggable floating panel over other apps with game and skin pickers, and prepares
 * screenshot path data. initFloatView adds the inflated layout through the WindowManager. It wires
 * three radio groups that store the chosen game and a skin name for each game, and buttons that
 * change the selection layout's visibility. The stop button also stops GameSkinService. Dragging
 * the float button moves the whole window, and a long press shows the selection layout.
 * initScreenshot fixes a timestamped file path and reads the display metrics. onDestroy removes
 * the window.
 */
package com.duowan.gamevoice.gameskin.test;

import android.app.Service;
import android.content.Intent;
import android.media.ImageReader;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.duowan.gamevoice.gameskin.GameSkinService;
import com.duowan.gamevoice.gameskin.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Service1 extends Service
{
  private ViewGroup floatView = null;
  private WindowManager.LayoutParams layoutParams = null;
  private WindowManager windowManager = null;
  private LayoutInflater inflater = null;

  private ImageButton floatButton = null;
  private SimpleDateFormat dateFormat = null;
  private String fileName = null;
  private String picturesDir = null;
  private String screenshotPath = null;
  private WindowManager screenWindowManager = null;
  private ImageReader imageReader = null;
  private DisplayMetrics displayMetrics = null;
  /**
   * Picker state is written by the radio listeners and read by the start button.
   */
  private boolean captureEnabled = false;

  private String selectedGame = null;
  private String selectedSkin1 = null;
  private String selectedSkin2 = null;
  private ViewGroup gameSelectLayout;

  public void onCreate()
  {
    super.onCreate();
    initFloatView();
    initScreenshot();
  }

  public IBinder onBind(Intent paramIntent)
  {
    return null;
  }

  private void initFloatView()
  {
    this.layoutParams = new WindowManager.LayoutParams();
    this.windowManager = ((WindowManager)getApplication().getSystemService("window"));
    if (getPackageManager().checkPermission("android.permission.SYSTEM_ALERT_WINDOW", getPackageName()) == 0);
    // Window type, format, flags and gravity are raw values; x and y are later rewritten by the
    // drag handler.
    this.layoutParams.type = 2002;
    this.layoutParams.format = 1;
    this.layoutParams.flags = 8;

    this.layoutParams.gravity = 51;

    this.layoutParams.x = 0;
    this.layoutParams.y = 0;
    this.layoutParams.width = -2;
    this.layoutParams.height = -2;
    this.inflater = LayoutInflater.from(getApplication());
    this.floatView = ((ViewGroup)this.inflater.inflate(R.layout.float_layout, null));
    // The view must be added before drag updates, because updateViewLayout works on an attached
    // view.
    this.windowManager.addView(this.floatView, this.layoutParams);

    RadioGroup radioGroup = (RadioGroup)this.floatView.findViewById(R.id.game_type);
    RadioGroup radioGroup2 = (RadioGroup)this.floatView.findViewById(R.id.skin1_rg);
    RadioGroup radioGroup3 = (RadioGroup)this.floatView.findViewById(R.id.skin2_rg);
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
      {
        // The game is taken from the checked button's tag, while the skin groups use the button's
        // text.
        Service1.this.selectedGame = Service1.this.floatView.findViewById(paramInt).getTag().toString();
      }
    });
    radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
      {
        Service1.this.selectedSkin1 = ((RadioButton)Service1.this.floatView.findViewById(paramInt)).getText().toString();
      }
    });
    radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
      {
        Service1.this.selectedSkin2 = ((RadioButton)Service1.this.floatView.findViewById(paramInt)).getText().toString();
      }
    });
    this.floatButton = ((ImageButton)this.floatView.findViewById(R.id.float_id));
    this.gameSelectLayout = ((ViewGroup)this.floatView.findViewById(R.id.game_select_layout));
    // The selection layout starts at visibility 8, the same value the close, start and stop
    // buttons set.
    this.gameSelectLayout.setVisibility(8);

    Button button1 = (Button)this.floatView.findViewById(R.id.start_bt);
    Button button2 = (Button)this.floatView.findViewById(R.id.stop_bt);
    Button button3 = (Button)this.floatView.findViewById(R.id.close_bt);
    button3.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        Service1.this.gameSelectLayout.setVisibility(8);
      }
    });
    button1.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        String str1;
        // Checks run in order: the game first, then the skin for that game. Each failure shows a
        // toast and returns before the visibility change.
        if (TextUtils.isEmpty(Service1.this.selectedGame)) {
          Toast.makeText(Service1.this, "请选选择游戏", Toast.LENGTH_LONG).show();
          return;
        }

        // For example, game "wzry" with skin1 chosen passes; any other game needs skin2 instead.
        if ("wzry".equalsIgnoreCase(Service1.this.selectedGame))
          if (TextUtils.isEmpty(Service1.this.selectedSkin1)) {
            Toast.makeText(Service1.this, "请选选择王者皮肤", Toast.LENGTH_LONG).show();
            return;
          }
          else
            str1 = Service1.this.selectedSkin1;
        else {
          if (TextUtils.isEmpty(Service1.this.selectedSkin2)) {
            Toast.makeText(Service1.this, "请选选择荒野行动皮肤", Toast.LENGTH_LONG).show();
            return;
          }
          else
            str1 = Service1.this.selectedSkin2;
        }
        Service1.this.gameSelectLayout.setVisibility(8);
      }
    });
    button2.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View paramView)
      {
        Service1.this.gameSelectLayout.setVisibility(8);

        Intent localIntent2 = new Intent(Service1.this, GameSkinService.class);
        // Stops the skin service through a plain stopService call on its class.
        Service1.this.stopService(localIntent2);
      }
    });
    // Measuring up front makes the button's measured size available to the drag handler before any
    // layout pass.
    this.floatView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
    this.floatButton.setOnTouchListener(new View.OnTouchListener()
    {
      public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        // The window is offset so the button's centre tracks the finger. For example, a touch at
        // raw (500, 300) on a 100×60 button gives x = 450, y = 270.
        Service1.this.layoutParams.x = ((int)paramMotionEvent.getRawX() - Service1.this.floatButton.getMeasuredWidth() / 2);
        Service1.this.layoutParams.y = ((int)paramMotionEvent.getRawY() - Service1.this.floatButton.getMeasuredHeight() / 2);
        Service1.this.windowManager.updateViewLayout(Service1.this.floatView, Service1.this.layoutParams);
        // Returning false leaves the event to the button itself, so long clicks are still
        // detected.
        return false;
      }
    });
    this.floatButton.setOnLongClickListener(new View.OnLongClickListener()
    {
      public boolean onLongClick(View paramView) {
        // A long press sets the selection layout's visibility to 0, reversing the buttons'
        // setting.
        Service1.this.gameSelectLayout.setVisibility(0);
        return false;
      }
    });
    Log.i("MainActivity", "created the float sphere view");
  }

  private void initScreenshot()
  {
    this.dateFormat = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss");
    // The file name is formatted once here, so every use in this service instance shares the same
    // timestamp.
    this.fileName = this.dateFormat.format(new Date());
    this.picturesDir = (Environment.getExternalStorageDirectory().getPath() + "/Pictures/");
    this.screenshotPath = (this.picturesDir + this.fileName + ".png");

    this.screenWindowManager = ((WindowManager)getApplication().getSystemService("window"));
    this.displayMetrics = new DisplayMetrics();
    // Metrics come from the default display at creation time and are not refreshed later.
    this.screenWindowManager.getDefaultDisplay().getMetrics(this.displayMetrics);
  }

  public void onDestroy()
  {
    super.onDestroy();
    // The window is removed only if initFloatView got as far as creating the view.
    if (this.floatView != null)
      this.windowManager.removeView(this.floatView);
    Log.i("MainActivity", "application destroy");
  }
}
