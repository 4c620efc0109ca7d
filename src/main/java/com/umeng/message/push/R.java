package com.umeng.message.push;

public final class R {
   private R(){}
   public static final class drawable {
      public static final int umeng_p_btn_blue = 0x7f0801cc;
   	  public static final int umeng_p_fb_close = 0x7f0801cd;
   	  public static final int umeng_p_fb_mark = 0x7f0801ce;
   	  public static final int umeng_p_fi_close  = 0x7f0801cf;
   	  public static final int umeng_p_fi_mark = 0x7f0801d0;
   	  public static final int umeng_p_interstitial_mark = 0x7f0801d1;
   	  public static final int umeng_p_sound_off = 0x7f0801d2;
   	  public static final int umeng_p_sound_on = 0x7f0801d3;
	   
   	  private drawable(){}
   }
   public static final class layout {
	  public static final int umeng_p_fi_layout = 0x7f0d011b;
	  public static final int umeng_p_interstitial_btm_layout = 0x7f0d011c;
	  public static final int umeng_p_interstitial_layout = 0x7f0d011d;
	  public static final int upush_notification_banner_layout = 0x7f0d011f;
	  public static final int upush_notification_shade_layout = 0x7f0d0120;
	  
	  private layout(){}
   }
   
   public static final class id {
	  public static final int um_interstitial_bottom = 0x7f0a043d;
	  public static final int um_interstitial_btn_detail = 0x7f0a043e;
	  public static final int um_interstitial_content = 0x7f0a043f;
	  public static final int um_interstitial_frame = 0x7f0a0440;
	  public static final int um_interstitial_iv_close = 0x7f0a0441;
	  public static final int um_interstitial_iv_logo = 0x7f0a0442;
	  public static final int um_interstitial_mark = 0x7f0a0443;
	  public static final int um_interstitial_tv_content = 0x7f0a0444;
	  public static final int um_interstitial_tv_title = 0x7f0a0445;
	  public static final int umeng_fi_close = 0x7f0a0446;
	  public static final int umeng_fi_img = 0x7f0a0447;
	  public static final int umeng_fi_mark = 0x7f0a0448;
	  public static final int upush_notification_app_name = 0x7f0a0451;
	  public static final int upush_notification_banner = 0x7f0a0452;
	  public static final int upush_notification_content = 0x7f0a0453;
	  public static final int upush_notification_content_layout = 0x7f0a0454;
	  public static final int upush_notification_date = 0x7f0a0455;
	  public static final int upush_notification_large_iv = 0x7f0a0456;
	  public static final int upush_notification_shade_iv = 0x7f0a0457;
	  public static final int upush_notification_small_icon = 0x7f0a0458;
	  public static final int upush_notification_title = 0x7f0a0459;
	  public static final int upush_notification_top_layout = 0x7f0a045a;
	  
	  private id(){ }
   }
   public final static class color {
      public final static int upush_notification_content_color=0x7f060127;
      public final static int upush_notification_title_color=0x7f060128;
      
      private color(){ }
   }
   public final static class string {
	  public final static int umeng_p_btn_detail=0x7f1301b6;
	  
	  private string(){ }
   }
}
