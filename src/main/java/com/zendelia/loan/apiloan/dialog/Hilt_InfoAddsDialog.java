/*
 * Gives the dialog fragment Hilt field injection and a component-aware context. When the fragment
 * attaches, onAttach wraps its context and then injects the subclass. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so code that uses them reaches the fragment's
 * component. The component manager is created lazily and is shared by generatedComponent and
 * inject.
 */
package com.zendelia.loan.apiloan.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for InfoAddsDialog, and it must stay its direct superclass, because inject() casts this to
 * that type.
 */
public abstract class Hilt_InfoAddsDialog extends PopupWindowDialog implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Written once under componentManagerLock; volatile lets the unlocked first null check see a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection from repeating if onAttach runs again.
     */
    private boolean injected = false;

    Hilt_InfoAddsDialog() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        // The super call comes first so that super.getContext() is set before it is wrapped.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The fragment's context is wrapped once, so views inflated from it reach the fragment's
        // component.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attachment instead of wrapping a null context.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views it inflates can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a reentrant call to inject does nothing.
            injected = true;
            ((InfoAddsDialog_GeneratedInjector) generatedComponent()).injectInfoAddsDialog((InfoAddsDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels obtained through it can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
