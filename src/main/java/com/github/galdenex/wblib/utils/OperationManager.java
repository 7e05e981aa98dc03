/*
 * Keeps one shared undo/redo history of pen strokes in two deques: a new stroke goes to the front
 * of stackPre and empties stackNext, while undo and redo move the front record from one deque to
 * the other. Both moves go through excuteOperationFromStack, which sends a method-1 record back
 * through addDrawPen with fromStack set. That path pushes the record onto the other deque and
 * tells the listener the action, page and direction. Strokes added through the public
 * addDrawPen(int,int) never notify the listener.
 */
package com.github.galdenex.wblib.utils;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 操作管理类
 */
public class OperationManager {
    
    private static final String TAG = OperationManager.class.getSimpleName();
    private static OperationManager instance;

    /**
     * 当前的队列(用于存储当前已操作内容记录)
     */
    private Deque<Operation> stackPre;
    /**
     * 重做的队列(用于存储已经撤销的记录)
     */
    private Deque<Operation> stackNext;
    
    private IOperationListener listener;
    

    private OperationManager() {
        stackPre = new ArrayDeque<>();
        stackNext = new ArrayDeque<>();
    }
    
    /**
     * Synchronized so that two threads making the first call still create only one manager.
     */
    public synchronized static OperationManager getInstance() {
        if( null == instance ) {
            instance = new OperationManager();
        }
        
        return instance;
    }
    
    /**
     * 是否可撤销
     * @return true/false
     */
    public boolean hasCheXiaoOperation() {
        if( null == stackPre ) {
            return false;
        }
        return stackPre.isEmpty() ? false : true;
    }
    
    /**
     * 是否可重做
     * @return true/false
     */
    public boolean hasChongZuoOperation() {
        if(null == stackNext) {
            return false;
        }
        return stackNext.isEmpty() ? false :true;
    }
    
    /**
     * 清空数据
     */
    public void clear() {
        if( null != stackPre ) {
            stackPre.clear();
        }
        
        if( null != stackNext ) {
            stackNext.clear();
        }
        
        // The next getInstance() builds a new manager with empty deques; callers that still hold
        // this object keep its emptied deques.
        instance = null;
    }
    
    /**
     * 撤销
     * @return true/false
     */
    public boolean chexiao() {
        return excuteOperationFromStack(true);
    }
    
    /**
     * 重做
     * @return true/false
     */
    public boolean chongzuo() {
        return excuteOperationFromStack(false);
    }
    
    /**
     * 进行操作
     * @param isChexiao 是否执行撤销<br/>
     *                 true表示执行撤销<br/>
     *                 false表示不执行撤销(执行重做)<br/>
     * @return true/false
     */
    private boolean excuteOperationFromStack(boolean isChexiao) {
        Deque<Operation> currentStack;
        Deque<Operation> substituteStack;
        
        if( isChexiao ) {//撤销
            currentStack = stackPre;
            substituteStack = stackNext;
        } else {
            currentStack = stackNext;
            substituteStack = stackPre;
        }
        
        // With an empty source deque nothing moves and both deques stay as they were.
        if( null == currentStack || 0 == currentStack.size() ) {
            return false;
        }
        
        // Both deques push with addFirst, so the front is the newest record; strokes A then B give
        // stackPre [B, A], and the first undo moves B.
        Operation current = currentStack.removeFirst();
        if( null == current ) {
            return false;
        }
        
        // Only method 1 is handled; a record with any other method is removed from its source
        // deque, is not pushed anywhere, and true is still returned.
        switch (current.getMethod()) {
            case 1 ://画笔
                // The record itself is passed as current, so the same object moves between the
                // deques.
                addDrawPen((Integer)current.getArgument(), (Integer)current.getArgument1(), 
                        true, current, substituteStack, isChexiao);
                break;
        }
        return true;
    }
    
    /**
     * 添加新的对象
     * @param operation 操作对象
     */
    private void addNewOperation(Operation operation) {
        if(null == operation) {
            return;
        }
        
        if( null != stackPre ) {
            stackPre.addFirst(operation);
        }
        
        if( null != stackNext ) {
            // Any new stroke drops the whole redo history.
            stackNext.clear();
        }
    }
    
    /**
     * 画笔作画监听器
     * @param listener 监听器
     */
    public void setListener(IOperationListener listener) {
        this.listener = listener;
    }
    
    /**
     * 添加画笔事件
     * @param action 事件（1.ACTION_DOWN;2:ACTION_MOVE;3.ACTION_UP）
     * @param position 该笔所在的页
     */
    public void addDrawPen(int action,int position) {
        // fromStack false builds a new record and never calls the listener.
        addDrawPen(action, position, false, null, null, false);
    }
    
    /**
     * 添加画笔事件
     * @param action 事件（1.ACTION_DOWN;2:ACTION_MOVE;3.ACTION_UP）
     * @param position 该笔所在的页
     * @param fromStack 是否来自队列
     * @param current 操作对象
     * @param substitute 替补操作对象
     * @param isChexiao 是否为撤销操作
     */
    private void addDrawPen(int action,
                            int position, 
                            boolean fromStack, 
                            Operation current, 
                            Deque<Operation> substitute, 
                            boolean isChexiao) {
        // A -1 action or page stops here, with no record pushed and no listener call.
        if ( -1 == action || -1 == position) {
            return;
        }
        
        if ( !fromStack ) {
            Operation operation = new Operation();
            operation.setMethod(1);
            operation.setArgument(action);
            operation.setArgument1(position);
            
            addNewOperation(operation);
        } else {
            // Writes back the values the record was read with, then pushes it onto the front of
            // the opposite deque.
            current.setArgument(action);
            current.setArgument1(position);
            
            substitute.addFirst(current);
        }
        
        // Only undo and redo reach the listener; isChexiao is true for the undo direction.
        if( null != listener && fromStack) {
            listener.onBoardAction(action, position, isChexiao);
        }
    }
}
