package com.yy.mobile.ui.webview;

import c.a.a.a.b.a_2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class JsSupportWebActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().a(SerializationService.class);
    JsSupportWebActivity substitute = (JsSupportWebActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
  }
}
