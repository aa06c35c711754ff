package com.yy.mobile.ui.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;

/**
 * Edits one text (ActivityNavigator.toEditText): the title under "title", the text under "value", at most "maxLen"
 * characters; saving hands the text back under "value".
 */
public class EditTextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        final EditText value = (EditText) findViewById(R.id.edit_value);
        value.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getIntent().getIntExtra("maxLen", 200))});
        value.setText(getIntent().getStringExtra("value"));
        SimpleRightTextTitleBar titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte(getIntent().getStringExtra("title"));
        titleBar.setLeftBtn(R.drawable.icon_nav_back, v -> finish());
        titleBar.setRightText(R.string.save, v -> {
            setResult(RESULT_OK, new Intent().putExtra("value", value.getText().toString()));
            finish();
        });
    }
}
