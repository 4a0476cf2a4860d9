/*
 * Dagger-generated factory that supplies MemberPresenter instances. get and newPresenter construct
 * a new presenter on each call, while create always returns the single shared factory held in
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
public final class MemberPresenterFactory implements Factory<MemberPresenter> {
	@Override
	public MemberPresenter get() {
		return newPresenter();
	}

	public static MemberPresenterFactory create() {
		return InstanceHolder.getInstance();
	}

	public static MemberPresenter newPresenter() {
		return new MemberPresenter();
	}

	public static final class InstanceHolder {
		public static final MemberPresenterFactory INSTANCE = new MemberPresenterFactory();

		public static MemberPresenterFactory getInstance() {
			return INSTANCE;
		}
	}
}
