/*
 * Dagger-generated factory that supplies MemberPresenter instances. get and newPresenter construct
 * a new presenter on each call, while create always returns the one factory held in
 * InstanceHolder.
 */
package app.presenter.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpPresenterFactory implements Factory<MemberPresenter> {
	@Override
	public MemberPresenter get() {
		return newPresenter();
	}

	public static HelpPresenterFactory create() {
		return InstanceHolder.getInstance();
	}

	public static MemberPresenter newPresenter() {
		return new MemberPresenter();
	}

	/**
	 * Holds the single factory instance, which is created when this holder class is initialised.
	 */
	public static final class InstanceHolder {
		public static final HelpPresenterFactory INSTANCE = new HelpPresenterFactory();

		public static HelpPresenterFactory getInstance() {
			return INSTANCE;
		}
	}
}
