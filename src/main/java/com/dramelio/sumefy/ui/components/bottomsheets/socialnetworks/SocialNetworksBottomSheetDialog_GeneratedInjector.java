/*
 * Declares the single method through which a SocialNetworksBottomSheetDialog gets its members
 * injected.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.socialnetworks;

public interface SocialNetworksBottomSheetDialog_GeneratedInjector {
  void injectSocialNetworksBottomSheetDialog(
      SocialNetworksBottomSheetDialog socialNetworksBottomSheetDialog);
}
