/*
 * Holds the web page screen's views: a back image, a QingRanFontTextView title and the web view,
 * all under a ConstraintLayout root set once by the constructor.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldafen.module_business_base.widget.LollipopFixedWebView;
import com.daldafen.quality.module_base.widget.QingRanFontTextView;

/**
 * Views of activity_webview, named as WebViewActivity reads them.
 */
public final class WebViewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView backButton;

  public final QingRanFontTextView titleView;

  /**
   * Typed as LollipopFixedWebView, so code reading this field gets that class's members without a
   * cast.
   */
  public final LollipopFixedWebView webView;

  public WebViewBinding(ConstraintLayout root, AppCompatImageView backButton,
      QingRanFontTextView titleView, LollipopFixedWebView webView) {
    this.root = root;
    this.backButton = backButton;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
