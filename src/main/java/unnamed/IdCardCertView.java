/*
 * View contract for ID card certification, typed to IdCardCertPresenter and adding no methods.
 */
package unnamed;

public interface IdCardCertView extends BaseView<IdCardCertPresenter> {

}
