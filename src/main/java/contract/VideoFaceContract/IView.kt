package contract.VideoFaceContract

/**
 * VideoFaceFragment's view under the name it imports (contract.VideoFaceContract.IView): the same
 * type as FaceSpecialType1Contract.View, which its presenter FaceSpecialType1Presenter is bound to.
 */
typealias IView = contract.FaceSpecialType1Contract.View
