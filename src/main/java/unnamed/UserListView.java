/*
 * View contract typed to UserEntity that adds no members to BaseView.
 */
package unnamed;

public interface UserListView extends BaseView<UserEntity> {

}
