package com.core.di;

import android.app.Application;

import com.core.repository.local.LocalProjectMemberShip;
import com.core.repository.local.LocalRepositoryAssetDocument;
import com.core.repository.local.LocalRepositoryAssetImage;
import com.core.repository.local.LocalRepositoryCustomers;
import com.core.repository.local.LocalRepositoryProjects;
import com.core.repository.local.LocalRepositoryTicket;
import com.core.repository.remote.RepositoryAccount;
import com.core.repository.remote.RepositoryAsset;
import com.core.repository.remote.RepositoryComponent;
import com.core.repository.remote.RepositoryProject;
import com.core.useCase.UseCasePushNotification;
import com.core.useCase.UseCaseRemoteMessage;
import com.core.useCase.UseCaseRemoteMessageTypeHandler;
import com.lorsarix.ui.SettingManager;
import com.allaNor.reactNative.useCases.UseCaseProjectMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the remote-message type handler. It pulls in remote repositories, local
 * repositories and several use cases, including UseCasePushNotification and UseCaseRemoteMessage,
 * so those graphs must resolve before it can be built.
 */
public final class UseCaseModule_ProvideUseCaseRemoteMessageTypeHandlerFactory implements Factory<UseCaseRemoteMessageTypeHandler> {
  /**
   * The parameter named repositoryAssignment has type RepositoryAsset. Several local repositories
   * share similar names, so keep this order identical to the module method, since a swap between
   * same-typed parameters would compile silently.
   */
  public static UseCaseRemoteMessageTypeHandler provideUseCaseRemoteMessageTypeHandler(
      UseCaseModule instance, Application mApplication, SettingManager mSetting,
      RepositoryAsset repositoryAssignment, UseCasePushNotification useCasePushNotification,
      UseCaseProjectMember useCaseProjectMember, UseCaseRemoteMessage useCaseRemoteMessage,
      RepositoryAccount accountRepository, RepositoryProject repositoryProject,
      RepositoryComponent repositoryComponent, LocalRepositoryTicket localRepositoryTicket,
      LocalProjectMemberShip localProjectMemberShip, LocalRepositoryProjects localRepositoryProjects,
      LocalRepositoryAssetDocument localRepositoryAssetDocument,
      LocalRepositoryAssetImage localRepositoryAssetImage,
      LocalRepositoryCustomers localRepositoryCustomers) {
    // All fifteen dependencies are forwarded positionally. A null handler from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseRemoteMessageTypeHandler(mApplication, mSetting, repositoryAssignment, useCasePushNotification, useCaseProjectMember, useCaseRemoteMessage, accountRepository, repositoryProject, repositoryComponent, localRepositoryTicket, localProjectMemberShip, localRepositoryProjects, localRepositoryAssetDocument, localRepositoryAssetImage, localRepositoryCustomers));
  }
}
