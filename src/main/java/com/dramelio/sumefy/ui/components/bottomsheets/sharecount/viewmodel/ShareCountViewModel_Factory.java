/*
 * Builds ShareCountViewModel instances for Dagger from three providers: a Context, an
 * IsPremiumActiveUseCase and a PdfGenerator. Each get() reads all three providers in that order
 * and hands the values to newInstance, which calls the constructor with the same argument order.
 * create() wraps a set of providers into a factory, and newInstance serves callers that already
 * hold the three dependencies.
 */
package com.dramelio.sumefy.ui.components.bottomsheets.sharecount.viewmodel;

import android.content.Context;

import com.dramelio.sumefy.domain.usecase.IsPremiumActiveUseCase;
import com.dramelio.sumefy.util.pdf.PdfGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShareCountViewModel_Factory implements Factory<ShareCountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider;

  private final Provider<PdfGenerator> pdfGeneratorProvider;

  public ShareCountViewModel_Factory(Provider<Context> contextProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider,
      Provider<PdfGenerator> pdfGeneratorProvider) {
    this.contextProvider = contextProvider;
    this.isPremiumActiveUseCaseProvider = isPremiumActiveUseCaseProvider;
    this.pdfGeneratorProvider = pdfGeneratorProvider;
  }

  @Override
  public ShareCountViewModel get() {
    // A new ShareCountViewModel is built on every call; whether the Context, use case or PDF
    // generator is shared between calls depends only on the providers passed in.
    return newInstance(contextProvider.get(), isPremiumActiveUseCaseProvider.get(), pdfGeneratorProvider.get());
  }

  public static ShareCountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IsPremiumActiveUseCase> isPremiumActiveUseCaseProvider,
      Provider<PdfGenerator> pdfGeneratorProvider) {
    return new ShareCountViewModel_Factory(contextProvider, isPremiumActiveUseCaseProvider, pdfGeneratorProvider);
  }

  // The argument order here must match the constructor's order: context first, then the use case,
  // then the generator.
  public static ShareCountViewModel newInstance(Context context,
      IsPremiumActiveUseCase isPremiumActiveUseCase, PdfGenerator pdfGenerator) {
    return new ShareCountViewModel(context, isPremiumActiveUseCase, pdfGenerator);
  }
}
