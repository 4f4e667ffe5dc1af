/*
 * Sets the snackbar and toast use cases on a digital checkout view model that already exists. Both
 * providers are fixed at construction. Each injectMembers call asks each provider once and passes
 * the results to the base view model's static setters, so the caller must construct the instance
 * before injecting it.
 */
package com.talsalor.app.release_party.view_model;

import com.talsalor.app.base.TalsalorBaseViewModel_MembersInjector;
import com.talsalor.app.shared.snackbar.usecase.SnackbarUseCase;
import com.talsalor.app.shared.use_case.ToastUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReleasePartyDigitalCheckoutViewModel_MembersInjector implements MembersInjector<ReleasePartyDigitalCheckoutViewModel> {
    private final Provider<SnackbarUseCase> snackbarUseCaseProvider;

    private final Provider<ToastUseCase> toastUseCaseProvider;

    public ReleasePartyDigitalCheckoutViewModel_MembersInjector(
            Provider<SnackbarUseCase> snackbarUseCaseProvider,
            Provider<ToastUseCase> toastUseCaseProvider) {
        this.snackbarUseCaseProvider = snackbarUseCaseProvider;
        this.toastUseCaseProvider = toastUseCaseProvider;
    }

    public static MembersInjector<ReleasePartyDigitalCheckoutViewModel> create(
            Provider<SnackbarUseCase> snackbarUseCaseProvider,
            Provider<ToastUseCase> toastUseCaseProvider) {
        return new ReleasePartyDigitalCheckoutViewModel_MembersInjector(snackbarUseCaseProvider, toastUseCaseProvider);
    }

    @Override
    public void injectMembers(ReleasePartyDigitalCheckoutViewModel instance) {
        // Snackbar is set before toast, through the same helpers that
        // ReleasePartyDigitalCheckoutViewModel_Factory.get calls right after construction.
        TalsalorBaseViewModel_MembersInjector.injectSnackbarUseCase(instance, snackbarUseCaseProvider.get());
        TalsalorBaseViewModel_MembersInjector.injectToastUseCase(instance, toastUseCaseProvider.get());
    }
}
