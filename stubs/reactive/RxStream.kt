// Stand-in for RxJava's Observable under another renamed name (RxStream.timer and the like).
package reactive

typealias RxStream<T> = io.reactivex.Observable<T>
