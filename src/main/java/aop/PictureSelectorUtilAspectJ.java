package aop;

import org.aspectj.lang.ProceedingJoinPoint;

import permission.PermissionAdvice;

/** The aspect woven around the picture selector's @NeedsPermission methods (gallery, camera). */
public final class PictureSelectorUtilAspectJ {

    private static final PictureSelectorUtilAspectJ INSTANCE = new PictureSelectorUtilAspectJ();

    public static PictureSelectorUtilAspectJ aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void aspectOfStartGallery(ProceedingJoinPoint joinPoint, NeedsPermission annotation) {
        PermissionAdvice.proceedWhenGranted(joinPoint, annotation.value());
    }
}
