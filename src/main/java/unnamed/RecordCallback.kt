/*
 * View interface for RecordPresenter that adds no members to BaseView.
 */
package unnamed

interface RecordCallback : BaseView<RecordPresenter>
