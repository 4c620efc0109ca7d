package wisdom.com.domain.web.activity;

/**
 * 小区风采详情：opened by NoticeFencaiActivity with the same "Title" and "Url" extras, and shown
 * the same way as WebActivity.
 */
public class ShareWebActivity extends WebActivity {
}
