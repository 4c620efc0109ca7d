package wisdom.com.domain.permiss.helper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for a method which should be run after a permission is successfully granted.
 *
 * 这里定义的注解类必须被加上@Retention，其中RetentionPolicy.RUNTIME也就是注解保留到JVM的运行时，
 * 通过反射才能获取到注解的信息
 *
 * 需要注意的是，如果该注解设置为 Retention(RetentionPolicy.SOURCE)，只保留到源码级别，
 * 进行打包时，该Annotated就不存在了，所以需要保存到class文件中的注解为Retention(RetentionPolicy.CLASS)，
 * 如果假设运行时还需要这些注解信息，那么该注解属性值为RUNTIME
 */
@Retention(RetentionPolicy.RUNTIME)

//这里使用@Target则是指定范围， 限定 Annotation 的使用范围
// Annotation的范围应该有METHOD表示这个Annotation是用在类方法上的
@Target(ElementType.METHOD)

public @interface AfterPermissionGranted {

    /**
     * Request code to match.
     */
    int value();

}
